package functions;

import o9.a_2;

/**
 * An operation that accepts no input and produces a result.
 */
public interface Producer<R> extends a_2<R> {

    /**
     * Gets a result.
     */
    R produce();
}
