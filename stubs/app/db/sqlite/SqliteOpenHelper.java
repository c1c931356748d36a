// Stands in for the SQLite support library's SupportSQLiteOpenHelper under a made-up name, with
// the members the app's copies of Room's helpers implement and call.
package app.db.sqlite;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SqliteDatabaseConnection getWritableDatabase();

    @Override
    void close();

    interface Factory {
    }
}
