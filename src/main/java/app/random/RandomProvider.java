/*
 * Hands out a java.util.Random taken from its RandomStorage, and throws at once if the storage
 * returns null.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends RandomBase {

    public final RandomStorage randomStorage = new RandomStorage();

    @Override
    public Random getRandom() {
        Object random = randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random) random;
    }
}
