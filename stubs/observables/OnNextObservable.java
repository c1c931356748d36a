// Stands in for RxJava's ObservableDoOnEach (doOnNext) under the made-up name
// observables.OnNextObservable.
package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

import p8.k_2;
import reactive.Lambdas;

/**
 * Takes only onNext, while RxJava's ObservableDoOnEach also takes onError, onComplete and
 * onAfterTerminate.
 */
public final class OnNextObservable<T> extends k_2<T> {

    public final ObservableSource<T> source;

    public final Consumer<? super T> onNext;

    public OnNextObservable(ObservableSource<T> source, Object onNext) {
        this.source = source;
        this.onNext = Lambdas.consumer(onNext);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).doOnNext(onNext).subscribe(observer);
    }
}
