// Stands in for RxJava's Exceptions under the made-up name converters.DateConverter (the name the
// reactive operators use): throwIfFatal rethrows the errors no code should catch.
package converters;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class DateConverter {
    private DateConverter() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
