// Stands in for RxJava's CompletableTimer under the made-up name timers.TimerSource.
package timers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import p8.a_2;

public final class TimerSource extends a_2 {

    public final long delay;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public TimerSource(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Unlike CompletableTimer, each subscription assembles a new Completable, rerunning
        // RxJavaPlugins hooks.
        Completable.timer(delay, unit, scheduler).subscribe(observer);
    }
}
