// Stands in for RxJava's FlowableSingleSingle under the made-up name flows.TimeoutSource.
package flows;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.SingleObserver;

import p8.p;

/**
 * Picks single(defaultValue) or singleOrError by whether the default is null, and offers no
 * fuseToFlowable.
 */
public final class TimeoutSource<T> extends p<T> {

    public final Flowable<T> source;

    public final T defaultValue;

    public TimeoutSource(Flowable<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        (defaultValue == null ? source.singleOrError() : source.single(defaultValue)).subscribe(observer);
    }
}
