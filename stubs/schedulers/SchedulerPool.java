// Stands in for RxJava's Schedulers under a made-up name: io and background are io().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler background = Schedulers.io();

    private SchedulerPool() {
    }
}
