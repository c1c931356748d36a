// Stands in for room-rxjava3's RxRoom (not served) under its obfuscated name: a is NOTHING,
// a(...) createObservable (re-runs the query on the query or transaction executor whenever one of
// the tables changes), b() createSingle (an empty result set becomes an error).
package k1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class f_2 {
    public static final Object a = new Object();

    public static <T> p8.k_2<T> a(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        Maybe<T> maybe = Maybe.fromCallable(callable);
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(a);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(a);
        });
        return p8.k_2.of(changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(o -> maybe));
    }

    public static <T> p8.p<T> b(Callable<T> callable) {
        return p8.p.of(Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (a_2 e) {
                emitter.tryOnError(e);
            }
        }));
    }
}
