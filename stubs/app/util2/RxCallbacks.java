// Stands in for RxJava's internal Functions under a made-up name: errorConsumer is
// ON_ERROR_MISSING, emptyAction is EMPTY_ACTION.
package app.util2;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class RxCallbacks {
    public static final Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
    public static final Action emptyAction = Functions.EMPTY_ACTION;

    private RxCallbacks() {
    }
}
