// Stands in for RxJava's Schedulers under the made-up name rx.RxSchedulers: IO is io().
package rx;

import io.reactivex.rxjava3.core.Scheduler;

public final class RxSchedulers {

    public static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private RxSchedulers() {
    }
}
