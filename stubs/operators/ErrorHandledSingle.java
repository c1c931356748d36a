// Stands in for RxJava's SingleDoOnError under the made-up name operators.ErrorHandledSingle.
package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

import p8.p;
import reactive.Lambdas;

public final class ErrorHandledSingle<T> extends p<T> {

    public final SingleSource<T> source;

    public final Consumer<? super Throwable> onError;

    public ErrorHandledSingle(SingleSource<T> source, Object onError) {
        this.source = source;
        this.onError = Lambdas.consumer(onError);
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnError(onError).subscribe(observer);
    }
}
