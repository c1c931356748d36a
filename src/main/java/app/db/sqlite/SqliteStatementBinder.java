/*
 * Binds long, string, null, double or blob values by index; closeable.
 */
package app.db.sqlite;

import java.io.Closeable;

public interface SqliteStatementBinder extends Closeable {

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindNull(int index);

    void bindDouble(int index, double value);

    void bindBlob(int index, byte[] contentBytes);
}
