// Stands in for RxJava's Schedulers under the made-up name reactive.schedulers.Schedulers: IO is
// io().
package reactive.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {

    public static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
