/*
 * Offers a shared NoOp d_2 instance and requirePositive, which returns its argument or throws;
 * requirePositive(0, "n") fails with "n > 0 required but it was 0".
 */
package app.util2;

import core.functional.d_2;

public final class Preconditions {

    public static final d_2<Object, Object> NO_OP = new NoOp();

    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }

        return value;
    }

    public static final class NoOp implements d_2<Object, Object> {

    }

}
