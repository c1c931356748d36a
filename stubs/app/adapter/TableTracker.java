// Stands in for Room's InvalidationTracker under a made-up name; only its Observer is used: an
// InvalidationTracker.Observer of the given tables.
package app.adapter;

import androidx.room.InvalidationTracker;

public final class TableTracker {
    private TableTracker() {
    }

    public abstract static class Observer extends InvalidationTracker.Observer {
        public Observer(String[] tables) {
            super(tables);
        }
    }
}
