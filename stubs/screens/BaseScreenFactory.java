// Stands in for Kotlin's kotlin.internal.PlatformImplementations: the base platform's default
// random source is the per-thread fallback.
package screens;

import app.random.IntSource;
import app.random.RandomProvider;

public class BaseScreenFactory {
    public IntSource createIntSource() {
        return new RandomProvider();
    }
}
