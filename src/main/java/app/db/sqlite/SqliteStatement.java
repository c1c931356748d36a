/*
 * A bindable, closeable statement run as an insert (long) or update/delete (int).
 */
package app.db.sqlite;

public interface SqliteStatement extends SqliteStatementBinder {

    long executeInsert();

    int executeUpdateDelete();
}
