// Stands in for RxJava's Schedulers under a made-up name: IO and
// background are io(), COMPUTATION computation(), DEFAULT computation() (the timer's default).
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {
    public static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();
    public static final Scheduler COMPUTATION = io.reactivex.rxjava3.schedulers.Schedulers.computation();
    public static final Scheduler DEFAULT = io.reactivex.rxjava3.schedulers.Schedulers.computation();
    public static final Scheduler background = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
