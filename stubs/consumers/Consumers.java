// Stands in for RxJava's Functions under a made-up name: ON_ERROR is ON_ERROR_MISSING.
package consumers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class Consumers {
    public static final Consumer<Throwable> ON_ERROR = Functions.ON_ERROR_MISSING;

    private Consumers() {
    }
}
