package errors;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Stateless error callbacks of the click listeners, one instance each. Both report the error to
 * the crash reports. ERROR_FALLBACK, as the Function of an onErrorReturn, then stands in a count
 * of 0 for the failed load; ERROR_LOGGER, as a Consumer, changes nothing else.
 */
public final class ErrorLambdas implements Function<Throwable, Object>, Consumer<Throwable> {
    public static final ErrorLambdas ERROR_FALLBACK = new ErrorLambdas();
    public static final ErrorLambdas ERROR_LOGGER = new ErrorLambdas();

    private ErrorLambdas() {
    }

    @Override
    public Object apply(Throwable error) {
        p6.e.a().c(error);
        return 0;
    }

    @Override
    public void accept(Throwable error) {
        p6.e.a().c(error);
    }
}
