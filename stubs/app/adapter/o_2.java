// Stands in for Room's InvalidationTracker under a project-like name: a() is addObserver; c_2 is
// its Observer (a() is onInvalidated), e its WeakObserver.
package app.adapter;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.lang.ref.WeakReference;
import java.util.Set;

public class o_2 extends InvalidationTracker {
    public o_2(RoomDatabase database, String... tableNames) {
        super(database, tableNames);
    }

    public void a(c_2 observer) {
        addObserver(observer);
    }

    public abstract static class c_2 extends InvalidationTracker.Observer {
        public final String[] tables;

        public c_2(String[] tables) {
            super(tables);
            this.tables = tables;
        }

        public abstract void a(Set<String> tables);

        @Override
        public void onInvalidated(Set<String> tables) {
            a(tables);
        }
    }

    public static class e extends c_2 {
        public final o_2 tracker;
        public final WeakReference<c_2> delegate;

        public e(o_2 tracker, c_2 delegate) {
            super(delegate.tables);
            this.tracker = tracker;
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void a(Set<String> tables) {
            c_2 observer = delegate.get();
            if (observer == null) {
                tracker.removeObserver(this);
            } else {
                observer.a(tables);
            }
        }
    }
}
