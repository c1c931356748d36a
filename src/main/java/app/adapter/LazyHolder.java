/*
 * Keeps one cached object built from the SQL that key() returns and lends it to one caller at a
 * time; callers arriving while it is lent get a fresh uncached one.
 */
package app.adapter;

import app.adapter.b0_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyHolder {

    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final b0_2 provider;

    //memoization
    public volatile n1.f_2 value;

    public LazyHolder(b0_2 provider) {
        this.provider = provider;
    }

    public n1.f_2 get() {
        this.provider.a();

        if (this.inUse.compareAndSet(false, true)) {
            if (this.value == null) {
                this.value = create();
            }
            return this.value;
        } else {
            return create();
        }
    }

    public final n1.f_2 create() {
        String sql = key();
        b0_2 db = this.provider;
        db.a();
        db.b();
        return db.d.m0().u(sql);
    }

    public abstract String key();

    /**
     * Only returning the cached object frees it; any other object passed in is ignored.
     */
    public void release(n1.f_2 statement) {
        if (statement == this.value) {
            this.inUse.set(false);
        }
    }
}
