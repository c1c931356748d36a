package functions;

import kotlin.Function;

/**
 * An operation that accepts one argument and produces a result.
 */
public interface Mapper<P1, R> extends Function<R> {

    /**
     * Applies this mapper to the given argument.
     */
    R apply(P1 argument);
}
