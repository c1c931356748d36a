// Stands in for RxJava's internal Functions under the made-up name rx.internal.Functions:
// ERROR_CONSUMER is ON_ERROR_MISSING, under the first-commit name of Consumer.
package rx.internal;

import core.functional.ThrowingConsumer;

public final class Functions {

    public static final ThrowingConsumer<Throwable> ERROR_CONSUMER = error -> {
        try {
            io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING.accept(error);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    };

    private Functions() {
    }
}
