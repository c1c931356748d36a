package functions;

import o9.a_2;

/**
 * An operation that accepts two arguments and produces a result.
 */
public interface BiMapper<P1, P2, R> extends a_2<R> {

    /**
     * Applies this mapper to the given arguments.
     */
    R combine(P1 first, P2 second);
}
