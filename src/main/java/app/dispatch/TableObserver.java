/*
 * Turns table invalidation into stream events: each invalidation of the watched tables emits the
 * shared sentinel, and which tables changed is dropped.
 */
package app.dispatch;

import app.adapter.TableTracker;

import java.util.Set;

import reactive.StreamEmitter;

public class TableObserver extends TableTracker.Observer {
    public final StreamEmitter listener;

    public TableObserver(String[] tables,  StreamEmitter listener) {
        super(tables);
        this.listener = listener;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        listener.emit(RoomTaskFactory.sentinel);
    }
}
