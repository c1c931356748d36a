// Stands in for RxJava's Schedulers under a made-up name: IO is io(), COMPUTATION computation().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class BackgroundSchedulers {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler COMPUTATION = Schedulers.computation();

    private BackgroundSchedulers() {
    }
}
