// Stands in for RxAndroid's AndroidSchedulers under a made-up name: main() and mainThread() are
// both mainThread().
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainThreadSchedulers {

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    private MainThreadSchedulers() {
    }
}
