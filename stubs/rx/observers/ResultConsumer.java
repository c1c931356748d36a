// Stands in for RxJava's LambdaObserver under the made-up name rx.observers.ResultConsumer, made
// with onNext and onError (the others empty, as Observable.subscribe(onNext, onError) makes it).
package rx.observers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import q8.c_2;
import reactive.Lambdas;

public final class ResultConsumer<T> implements Observer<T>, SingleObserver<T>, c_2 {

    public final LambdaObserver<T> actual;

    public ResultConsumer(Object onNext, Object onError) {
        this.actual = new LambdaObserver<>(Lambdas.consumer(onNext), Lambdas.consumer(onError), Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        actual.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        actual.onNext(value);
    }

    @Override
    public void onSuccess(T value) {
        // RxJava's LambdaObserver has no onSuccess, so here a Single's value goes to the onNext
        // consumer and then to the empty completion action.
        actual.onNext(value);
        actual.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void onComplete() {
        actual.onComplete();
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
