// Stands in for RxJava's ObservableInterval under the made-up name operators.ObservableInterval.
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import p8.k_2;

public final class ObservableInterval extends k_2<Long> {

    public final long initialDelay;

    public final long period;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public ObservableInterval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Long> observer) {
        // Observable.interval turns a negative delay or period into zero, while the library's
        // ObservableInterval uses its fields unchanged.
        Observable.interval(initialDelay, period, unit, scheduler).subscribe(observer);
    }
}
