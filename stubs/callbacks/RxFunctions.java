// Stands in for RxJava's internal Functions under a made-up name: ERROR_HANDLER is
// ON_ERROR_MISSING, EMPTY_ACTION is EMPTY_ACTION.
package callbacks;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class RxFunctions {
    public static final Consumer<Throwable> ERROR_HANDLER = Functions.ON_ERROR_MISSING;
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;

    private RxFunctions() {
    }
}
