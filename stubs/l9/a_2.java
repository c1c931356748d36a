// Stands in for RxJava's Schedulers under its obfuscated name; the fields are its scheduler
// constants: a single(), b computation(), c io(), d newThread().
package l9;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    public static final Scheduler a = Schedulers.single();
    public static final Scheduler b = Schedulers.computation();
    public static final Scheduler c = Schedulers.io();
    public static final Scheduler d = Schedulers.newThread();

    private a_2() {
    }
}
