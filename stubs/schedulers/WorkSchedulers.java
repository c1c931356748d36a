// Stands in for RxJava's Schedulers under a made-up name: BACKGROUND is io().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class WorkSchedulers {
    public static final Scheduler BACKGROUND = Schedulers.io();

    private WorkSchedulers() {
    }
}
