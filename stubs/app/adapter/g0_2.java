// Stands in for Room's SharedSQLiteStatement under a project-like name: a() is acquire, c() is
// createQuery; a is the lock and c the cached statement, which callers release by hand.
package app.adapter;

import java.util.concurrent.atomic.AtomicBoolean;

import n1.f_2;

public abstract class g0_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final b0_2 b;
    public volatile f_2 c;

    public g0_2(b0_2 database) {
        this.b = database;
    }

    public abstract String c();

    public f_2 a() {
        b.a();
        if (!a.compareAndSet(false, true)) {
            return statement();
        }
        if (c == null) {
            c = statement();
        }
        return c;
    }

    final f_2 statement() {
        return new f_2(b.compileStatement(c()));
    }

    final void release(f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
