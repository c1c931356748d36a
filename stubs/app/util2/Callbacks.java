// Stands in for RxJava's Functions.ON_ERROR_MISSING and Functions.EMPTY_ACTION under a made-up
// name: errorHandler hands an unhandled error to RxJavaPlugins.onError, emptyAction does nothing.
package app.util2;

import core.functional.ThrowingConsumer;

import io.reactivex.rxjava3.functions.Action;

public final class Callbacks {
    public static final ThrowingConsumer<Throwable> errorHandler = Errors.ON_ERROR;
    public static final Action emptyAction = () -> {
    };

    private Callbacks() {
    }
}
