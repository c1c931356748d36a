// Stands in for the per-thread storage of Kotlin's kotlin.random.FallbackThreadLocalRandom: each
// thread gets its own java.util.Random.
package app.random;

import java.util.Random;

public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
