// Stands in for RxJava's Schedulers under a made-up name: IO is io().
package app.rx;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {
    public static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
