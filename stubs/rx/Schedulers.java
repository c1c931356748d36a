// Stands in for RxJava's Schedulers under the made-up name rx.Schedulers: IO is io().
package rx;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {

    public static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
