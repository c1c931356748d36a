// Stands in for RxJava's Functions under a made-up name: onError is ON_ERROR_MISSING (the error
// goes to RxJavaPlugins.onError), emptyAction is EMPTY_ACTION. Each is also the app's own
// core.functional form of the same callback, as GlobalSettingsViewModel holds them.
package app.util2;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingRunnable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class RxUtils {
    public static final ErrorConsumer onError = new ErrorConsumer();
    public static final EmptyAction emptyAction = new EmptyAction();

    private RxUtils() {
    }

    public static final class ErrorConsumer implements Consumer<Throwable>, ThrowingConsumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        }
    }

    public static final class EmptyAction implements Action, ThrowingRunnable {
        @Override
        public void run() {
        }
    }
}
