// Stands in for RxJava's ObservableDebounceTimed under the made-up name operators.DebounceFlow.
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import p8.k_2;

public final class DebounceFlow<T> extends k_2<T> {

    public final ObservableSource<T> source;

    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public DebounceFlow(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).debounce(timeout, unit, scheduler).subscribe(observer);
    }
}
