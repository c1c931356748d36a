package functions;

import o9.a_2;

/**
 * An operation that accepts one argument and produces a result.
 */
public interface Mapper<P1, R> extends a_2<R> {

    /**
     * Applies this mapper to the given argument.
     */
    R apply(P1 argument);
}
