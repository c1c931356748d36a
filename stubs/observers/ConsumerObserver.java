// Stands in for RxJava's ConsumerSingleObserver under a made-up name, taking the app's own
// consumer interface as well; the same observer as CallbackObserver.
package observers;

import core.functional.ThrowingConsumer;

import io.reactivex.rxjava3.functions.Consumer;

public class ConsumerObserver<T> extends CallbackObserver<T> {

    public ConsumerObserver(Consumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError) {
        super(onSuccess, onError::accept);
    }

    public ConsumerObserver(ThrowingConsumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError) {
        super(onSuccess::accept, onError::accept);
    }
}
