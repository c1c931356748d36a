// Stands in for RxJava's Functions.ON_ERROR_MISSING under a made-up name, as the app's
// ThrowingConsumer: an error nobody handles goes to RxJavaPlugins.onError wrapped in
// OnErrorNotImplementedException.
package app.util2;

import core.functional.ThrowingConsumer;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class Errors {
    public static final ThrowingConsumer<Throwable> ON_ERROR =
            error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    private Errors() {
    }
}
