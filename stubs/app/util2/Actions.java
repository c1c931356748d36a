// Stands in for RxJava's internal Functions under a made-up name: ON_ERROR is ON_ERROR_MISSING
// (the error goes to RxJavaPlugins.onError as OnErrorNotImplementedException) and ON_COMPLETE is
// EMPTY_ACTION.
package app.util2;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class Actions {

    public static final Consumer<Throwable> ON_ERROR = Functions.ON_ERROR_MISSING;

    public static final Action ON_COMPLETE = Functions.EMPTY_ACTION;

    private Actions() {
    }
}
