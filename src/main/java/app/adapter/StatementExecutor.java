/*
 * Leaves the binding of one entity to subclasses and runs the bound statement in several ways:
 * update/delete, single insert, insert with row id, or a loop of inserts. Every method acquires a
 * statement from SharedStatement before binding. On failure the statement is released and the
 * exception rethrown. On success the single-entity methods reset lock only when the statement is
 * the shared one, while executeAll releases in finally.
 */
package app.adapter;

import app.db.sqlite.SqliteStatement;

public abstract class StatementExecutor extends SharedStatement {

    public StatementExecutor(Database db) {
        super(db);
    }

    /**
     * Subclasses bind the entity's values to the statement's parameters here, and the statement is
     * executed right after this returns.
     */
    public abstract void bind(SqliteStatement stmt, Object entity);

    /**
     * Returns the number of rows that the bound update or delete changed.
     */
    public int executeUpdateDelete(Object entity) {
        SqliteStatement stmt = acquire();
        int updated;

        try {
            bind(stmt, entity);
            updated = stmt.executeUpdateDelete();
        } catch (Throwable e) {
            release(stmt);
            throw e;
        }
        // Unlock the shared statement once it has run.
        if (stmt == statement) {
            lock.set(false);
        }
        return updated;
    }

    /**
     * The same statement is rebound and inserted once per entity, and the row ids are discarded; a
     * failure stops the loop without undoing rows already inserted, and release still runs.
     */
    public void executeAll(Iterable<? extends Object> entities) {
        SqliteStatement stmt = acquire();

        try {
            for (Object entity : entities) {
                bind(stmt, entity);
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }

    /**
     * Runs the bound insert and discards its row id.
     */
    public void executeVoid(Object entity) {
        SqliteStatement stmt = acquire();

        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } catch (Throwable e) {
            release(stmt);
            throw e;
        }
        if (stmt == statement) {
            lock.set(false);
        }
    }

    /**
     * Returns the row id produced by the insert.
     */
    public long executeInsert(Object entity) {
        SqliteStatement stmt = acquire();
        long rowId;

        try {
            bind(stmt, entity);
            rowId = stmt.executeInsert();
        } catch (Throwable e) {
            release(stmt);
            throw e;
        }
        if (stmt == statement) {
            lock.set(false);
        }
        return rowId;
    }
}
