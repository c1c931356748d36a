// Stands in for RxJava's Flowable under the made-up name reactive.ResultFlow.
package reactive;

import io.reactivex.rxjava3.core.Flowable;

public abstract class ResultFlow<T> extends Flowable<T> {
}
