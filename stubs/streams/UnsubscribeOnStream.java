// Stands in for RxJava's ObservableUnsubscribeOn under the made-up name
// streams.UnsubscribeOnStream.
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import p8.k_2;

public final class UnsubscribeOnStream<T> extends k_2<T> {

    public final ObservableSource<T> source;

    public final Scheduler scheduler;

    public UnsubscribeOnStream(ObservableSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Unlike ObservableUnsubscribeOn, each subscription reassembles the chain, rerunning
        // RxJavaPlugins hooks.
        Observable.wrap(source).unsubscribeOn(scheduler).subscribe(observer);
    }
}
