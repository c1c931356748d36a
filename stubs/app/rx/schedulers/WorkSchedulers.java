// Stands in for RxJava's Schedulers under a made-up name: IO is io().
package app.rx.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class WorkSchedulers {
    public static final Scheduler IO = Schedulers.io();

    private WorkSchedulers() {
    }
}
