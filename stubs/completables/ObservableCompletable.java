// Stands in for RxJava's CompletableFromObservable under the made-up name
// completables.ObservableCompletable.
package completables;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import p8.a_2;

/**
 * Completes or fails when the wrapped source does, dropping its items.
 */
public final class ObservableCompletable extends a_2 {

    public final ObservableSource<?> source;

    public ObservableCompletable(ObservableSource<?> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).ignoreElements().subscribe(observer);
    }
}
