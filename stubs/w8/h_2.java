// Stands in for RxJava's ConsumerSingleObserver under its obfuscated name w8.h_2.
package w8;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import q8.c_2;
import reactive.Lambdas;

/**
 * Unlike ConsumerSingleObserver, no hasCustomOnError is offered; every other call goes to the
 * wrapped real observer.
 */
public class h_2<T> implements SingleObserver<T>, c_2 {

    public final ConsumerSingleObserver<T> actual;

    public h_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.actual = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    public h_2(Object onSuccess, Object onError) {
        this(Lambdas.consumer(onSuccess), Lambdas.consumer(onError));
    }

    @Override
    public void onSubscribe(Disposable d) {
        actual.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        actual.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void dispose() {
        actual.dispose();
    }

    @Override
    public boolean isDisposed() {
        return actual.isDisposed();
    }
}
