// Stands in for RxJava's internal Functions under a made-up name: ON_SUCCESS is emptyConsumer(),
// ON_ERROR is ON_ERROR_MISSING (the error goes to RxJavaPlugins).
package handlers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class DefaultHandlers {
    public static final Consumer<Object> ON_SUCCESS = Functions.emptyConsumer();
    public static final Consumer<Throwable> ON_ERROR = Functions.ON_ERROR_MISSING;

    private DefaultHandlers() {
    }
}
