/*
 * Declares a closeable SQLite connection: open, path, read-only and transaction state, locale and
 * attached databases, calls to begin, mark successful and end a transaction, statement
 * compilation, raw SQL with bind arguments, cursor queries from SqliteQuery objects or plain SQL,
 * and inserts from ContentValues.
 */
package app.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabaseConnection extends Closeable {

    boolean isOpen();

    String getPath();

    boolean isReadOnly();

    void setLocale(String locale);

    boolean inTransaction();

    List<Pair<String, String>> getAttachedDbs();

    void beginTransaction();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    void endTransaction();

    SqliteStatement compileStatement(String sql);

    void execSQL(String sql, Object[] bindArgs);

    Cursor query(SqliteQuery query);

    /**
     * Takes a CancellationSignal along with the query, for callers that may need to cancel it.
     */
    Cursor queryWithSignal(SqliteQuery query, CancellationSignal signal);

    Cursor querySql(String query);

    long insert(String target, int flags, ContentValues contentValues);
}
