// Stands in for RxJava's internal Functions helpers under a made-up name: identity, the empty
// consumer and action, and the error consumer of a subscribe call that names none.
package helpers;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class RxFunctions {
    public static final Function<Object, Object> identity = Functions.identity();
    public static final Consumer<Object> emptyConsumer = Functions.emptyConsumer();
    public static final Action emptyAction = Functions.EMPTY_ACTION;
    public static final Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;

    private RxFunctions() {
    }
}
