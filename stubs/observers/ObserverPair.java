// Stands in for RxJava's ConsumerSingleObserver under a made-up name; the same observer as
// ConsumerObserver.
package observers;

import core.functional.ThrowingConsumer;

import io.reactivex.rxjava3.functions.Consumer;

public class ObserverPair<T> extends ConsumerObserver<T> {

    public ObserverPair(Consumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
