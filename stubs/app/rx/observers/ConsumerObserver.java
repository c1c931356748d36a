// Stands in for RxJava's ConsumerSingleObserver under a made-up name; the same observer as
// observers.ConsumerObserver.
package app.rx.observers;

import core.functional.ThrowingConsumer;

import io.reactivex.rxjava3.functions.Consumer;

public class ConsumerObserver<T> extends observers.ConsumerObserver<T> {

    public ConsumerObserver(Consumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
