// Stands in for RxJava's FlowableRetryPredicate under the made-up name flows.TimeoutFlow.
package flows;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Predicate;

import org.reactivestreams.Subscriber;
import reactive.Lambdas;
import reactive.ResultFlow;

/**
 * Hands the source and predicate to Flowable.retry at each subscribe, so the library's own retry
 * operator does the work.
 */
public final class TimeoutFlow<T> extends ResultFlow<T> {

    public final Flowable<T> source;

    public final long count;

    public final Predicate<? super Throwable> predicate;

    public TimeoutFlow(Flowable<T> source, long count, Object predicate) {
        this.source = source;
        this.count = count;
        this.predicate = Lambdas.predicate(predicate);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        source.retry(count, predicate).subscribe(observer);
    }
}
