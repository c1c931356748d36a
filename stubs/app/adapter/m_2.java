// Stands in for Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter (one class under a
// project-like name): e() is bind, f() handle, g() insert(Iterable), h() insert, i()
// insertAndReturnId.
package app.adapter;

import n1.f_2;

public abstract class m_2 extends g0_2 {
    public m_2(b0_2 database) {
        super(database);
    }

    public abstract void e(f_2 statement, Object entity);

    public final int f(Object entity) {
        f_2 stmt = a();
        try {
            e(stmt, entity);
            return stmt.statement.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

    public final void g(Iterable<?> entities) {
        f_2 stmt = a();
        try {
            for (Object entity : entities) {
                e(stmt, entity);
                stmt.statement.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }

    public final void h(Object entity) {
        f_2 stmt = a();
        try {
            e(stmt, entity);
            stmt.statement.executeInsert();
        } finally {
            release(stmt);
        }
    }

    public final long i(Object entity) {
        f_2 stmt = a();
        try {
            e(stmt, entity);
            return stmt.statement.executeInsert();
        } finally {
            release(stmt);
        }
    }
}
