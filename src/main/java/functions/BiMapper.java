package functions;

import kotlin.Function;

/**
 * An operation that accepts two arguments and produces a result.
 */
public interface BiMapper<P1, P2, R> extends Function<R> {

    /**
     * Applies this mapper to the given arguments.
     */
    R combine(P1 first, P2 second);
}
