// Stands in for RxJava's ConsumerSingleObserver under the made-up name w8.CallbackObserver; w8.h_2
// is the same class under its obfuscated name.
package w8;

import io.reactivex.rxjava3.functions.Consumer;

import reactive.Lambdas;

public final class CallbackObserver<T> extends h_2<T> {

    public CallbackObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public CallbackObserver(Object onSuccess, Object onError) {
        this(Lambdas.consumer(onSuccess), Lambdas.consumer(onError));
    }
}
