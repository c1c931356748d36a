/*
 * Supplies random ints through an abstract nextInt. The serializable Impl forwards every call to a
 * source built once from the platform factory.
 */
package app.random;

import java.io.Serializable;

import app.internal.Marker;
import app.platform.RandomFactory;

/**
 * Source of random integers; the serializable default delegates to the platform source.
 */
public abstract class IntSource {
    public static final IntSource.Impl serializableImpl;
    public static final IntSource source;

    static {
        serializableImpl = new IntSource.Impl((Marker) null);
        source = RandomFactory.DEFAULT.createSource();
    }

    public abstract int nextInt();

    public static final class Impl extends IntSource implements Serializable {
        @Override
        public int nextInt() {
            // Reads the static source rather than any instance state, so every Impl draws from the
            // same source.
            return source.nextInt();
        }

        public Impl(Marker marker) {
        }
    }
}
