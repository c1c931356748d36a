// Stands in for RxAndroid's AndroidSchedulers under a made-up name: get() is mainThread().
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainThreadScheduler {

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    private MainThreadScheduler() {
    }
}
