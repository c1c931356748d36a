// Stands in for RxJava's SingleObserver under the made-up names reactive.Subscriber and
// reactive.ValueObserver (onValue is onSuccess).
package reactive;

import io.reactivex.rxjava3.core.SingleObserver;

public interface Subscriber<T> extends SingleObserver<T>, ValueObserver<T> {

    @Override
    default void onValue(T value) {
        onSuccess(value);
    }
}
