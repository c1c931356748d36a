// Stands in for RxJava's Maybe under the made-up name reactive.OptionalResult.
package reactive;

import io.reactivex.rxjava3.core.Maybe;

public abstract class OptionalResult<T> extends Maybe<T> {
}
