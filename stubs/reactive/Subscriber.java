// Stands in for RxJava's SingleObserver under the made-up name reactive.Subscriber.
package reactive;

import io.reactivex.rxjava3.core.SingleObserver;

public interface Subscriber<T> extends SingleObserver<T> {
}
