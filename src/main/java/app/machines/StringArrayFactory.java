/*
 * Allocates a new String array of the given length; a negative length throws
 * NegativeArraySizeException.
 */
package app.machines;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    public static final StringArrayFactory INSTANCE = new StringArrayFactory();

    @Override
    public final Object apply(int it) {
        return new String[it];
    }
}
