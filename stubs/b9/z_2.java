// Stands in for RxJava's ObservableThrottleLatest under its obfuscated name b9.z_2.
package b9;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import p8.k_2;

public final class z_2<T> extends k_2<T> {

    public final ObservableSource<T> source;

    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final boolean emitLast;

    public z_2(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler, boolean emitLast) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.emitLast = emitLast;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).throttleLatest(timeout, unit, scheduler, emitLast).subscribe(observer);
    }
}
