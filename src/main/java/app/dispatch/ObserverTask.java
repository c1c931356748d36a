/*
 * Pairs a database with one table-change observer so that the unregister step can be handed around
 * and run later as a ThrowingRunnable; each run repeats the same removeObserver call.
 */
package app.dispatch;

import app.adapter.Database;
import app.adapter.TableTracker;

import core.functional.ThrowingRunnable;

/**
 * Removes the observer from the database's table tracker when run.
 */
public final class ObserverTask implements ThrowingRunnable {
    public final Database database;
    public final TableTracker.Observer observer;

    public ObserverTask(Database database, TableTracker.Observer observer) {
        this.database = database;
        this.observer = observer;
    }

    @Override
    public void run() {
        database.getInvalidationTracker().removeObserver(observer);
    }
}
