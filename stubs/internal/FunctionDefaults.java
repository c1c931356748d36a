// Stands in for RxJava's Functions under a made-up name, typed for the app's own consumer
// interface: ERROR_CONSUMER hands the error to RxJavaPlugins.onError, as the library's does.
package internal;

import core.functional.ThrowingConsumer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class FunctionDefaults {
    public static final ThrowingConsumer<Throwable> ERROR_CONSUMER = RxJavaPlugins::onError;

    private FunctionDefaults() {
    }
}
