// Stands in for RxJava's RxJavaPlugins under its obfuscated name: the field a is the error handler
// the application installs, and a(Throwable) is onError, which hands the error to that handler or,
// with none set, to RxJava's own RxJavaPlugins.onError.
package k9;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a_2 {
    public static volatile Consumer<? super Throwable> a;

    private a_2() {
    }

    public static void a(Throwable error) {
        Consumer<? super Throwable> handler = a;
        if (handler == null) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            handler.accept(error);
        } catch (Throwable failure) {
            failure.printStackTrace();
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
        }
    }
}
