/*
 * Implements SqliteOpenHelper by passing the database name and the write-ahead-logging setting
 * through to delegate, while close and getWritableDatabase throw. BoundStatement holds the SQL
 * text and ordered arguments that a binder later compiles and binds.
 */
package app.adapter;

import app.db.sqlite.SqliteDatabaseConnection;
import app.db.sqlite.SqliteOpenHelper;
import app.db.sqlite.SqliteStatement;

import java.util.ArrayList;
import java.util.Objects;

public final class OpenHelperWrapper implements SqliteOpenHelper, OpenHelperHolder {
    /**
     * This must be set before getDatabaseName or setWriteAheadLoggingEnabled is called, because
     * both dereference it.
     */
    public SqliteOpenHelper delegate;

    public Transaction transaction;

    @Override
    public void close() {
        // Always throws: closing through this wrapper is not supported.
        Objects.requireNonNull(transaction);
        throw new NullPointerException();
    }

    @Override
    public SqliteOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public SqliteDatabaseConnection getWritableDatabase() {
        // Always throws: no database is handed out through this wrapper.
        Objects.requireNonNull(transaction);
        throw new NullPointerException();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public static abstract class Transaction implements SqliteDatabaseConnection {
    }

    public static abstract class BoundStatement implements SqliteStatement {

        public String sql;

        /**
         * The element at index i binds to parameter i+1; binding handles null, Long, Double,
         * String and byte[] values.
         */
        public ArrayList<Object> bindArgs;
    }
}
