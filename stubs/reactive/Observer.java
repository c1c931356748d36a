// Stands in for RxJava's SingleSource under the made-up name reactive.Observer.
package reactive;

import io.reactivex.rxjava3.core.SingleSource;

public interface Observer<T> extends SingleSource<T> {
}
