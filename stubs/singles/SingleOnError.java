// Stands in for RxJava's SingleDoOnError under the made-up name singles.SingleOnError.
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

import p8.p;
import reactive.Lambdas;

/**
 * Delegates to RxJava's own Single.doOnError, so onError sees the error before the observer does.
 */
public final class SingleOnError<T> extends p<T> {

    public final SingleSource<T> source;

    public final Consumer<? super Throwable> onError;

    public SingleOnError(SingleSource<T> source, Object onError) {
        this.source = source;
        this.onError = Lambdas.consumer(onError);
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnError(onError).subscribe(observer);
    }
}
