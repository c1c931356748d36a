// Stands in for Room's SharedSQLiteStatement under a project-like name: acquire/release as Room's,
// createQuery the SQL; lock and statement are the lock flag and the cached statement, which callers
// clear by hand. Statements are the database's own, seen through app.db.sqlite.SqliteStatement.
package app.adapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.db.sqlite.SqliteStatement;

public abstract class SharedStatement {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final Database database;
    public volatile SqliteStatement statement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SqliteStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return compile();
        }
        if (statement == null) {
            statement = compile();
        }
        return statement;
    }

    public void release(SqliteStatement stmt) {
        if (stmt == statement) {
            lock.set(false);
        }
    }

    private SqliteStatement compile() {
        final SupportSQLiteStatement s = database.compileStatement(createQuery());
        return new SqliteStatement() {
            public long executeInsert() { return s.executeInsert(); }
            public int executeUpdateDelete() { return s.executeUpdateDelete(); }
            public void bindLong(int index, long value) { s.bindLong(index, value); }
            public void bindString(int index, String value) { s.bindString(index, value); }
            public void bindNull(int index) { s.bindNull(index); }
            public void bindDouble(int index, double value) { s.bindDouble(index, value); }
            public void bindBlob(int index, byte[] value) { s.bindBlob(index, value); }
            public void close() throws IOException { s.close(); }
        };
    }
}
