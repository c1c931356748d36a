/*
 * Each getRandom call returns the generator bound to the calling thread, so a returned instance is
 * meant for use on that thread only.
 */
package app.random2;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import app.random.RandomSource;

import runtime.Intrinsics;

/**
 * Random source backed by {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomSource extends RandomSource {

    /**
     * {@inheritDoc}.
     */
    @Override
    public Random getRandom() {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        Intrinsics.i(tlr, "current()");
        return tlr;
    }
}
