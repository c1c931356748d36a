package app.dispatch;

import app.adapter.Database;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Lambda bodies that take two captured values, picked by kind. Kind 0 (RoomTaskFactory) watches
 * the tables (first) of the database (second).
 */
public final class PairDispatcher implements ObservableOnSubscribe<Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairDispatcher(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        String[] tables = (String[]) first;
        Database database = (Database) second;
        // Every invalidation of the tables emits the sentinel; disposing removes the observer.
        TableObserver observer = new TableObserver(tables, emitter::onNext);
        database.getInvalidationTracker().addObserver(observer);
        emitter.setDisposable(Disposable.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
        // One signal at once, so the loader runs before any table changes.
        emitter.onNext(RoomTaskFactory.sentinel);
    }
}
