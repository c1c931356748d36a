// Stands in for RxJava's ObservableDoOnEach (doOnError); orDefault is onErrorReturnItem under the
// made-up name rx.single.SingleOnErrorResume.
package rx.single;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

import p8.k_2;
import reactive.Lambdas;

public final class SingleOnErrorResume<T> extends k_2<T> {

    public final ObservableSource<T> source;

    public final Consumer<? super Throwable> onError;

    /**
     * RxJava's ObservableDoOnEach also takes onNext, onComplete and onAfterTerminate callbacks,
     * but here only onError is given.
     */
    public SingleOnErrorResume(ObservableSource<T> source, Object onError) {
        this.source = source;
        this.onError = Lambdas.consumer(onError);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).doOnError(onError).subscribe(observer);
    }

    public final k_2<T> orDefault(T item) {
        return k_2.of(onErrorReturnItem(item));
    }
}
