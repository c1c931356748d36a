package functions;

import kotlin.Function;

/**
 * An operation that accepts no input and produces a result.
 */
public interface Producer<R> extends Function<R> {

    /**
     * Gets a result.
     */
    R produce();
}
