// Stands in for Kotlin's kotlin.random.AbstractPlatformRandom: a random source over a
// java.util.Random that subclasses supply.
package app.random;

import java.util.Random;

public abstract class RandomSource extends IntSource {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
