// Stands in for RxJava's Schedulers under a made-up name: background is io().
package scheduling;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler background = Schedulers.io();

    private SchedulerPool() {
    }
}
