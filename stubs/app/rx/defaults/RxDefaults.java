// Stands in for RxJava's Functions under a made-up name: ON_ERROR is ON_ERROR_MISSING,
// EMPTY_ACTION is EMPTY_ACTION.
package app.rx.defaults;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class RxDefaults {
    public static final Consumer<Throwable> ON_ERROR = Functions.ON_ERROR_MISSING;
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;

    private RxDefaults() {
    }
}
