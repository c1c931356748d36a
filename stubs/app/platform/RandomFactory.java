// Stands in for Kotlin's kotlin.internal.PlatformImplementationsKt: DEFAULT is the platform's
// implementations, and createSource its defaultPlatformRandom.
package app.platform;

import app.random.IntSource;

import provider.DefaultScreenFactory;

public final class RandomFactory {
    public static final RandomFactory DEFAULT = new RandomFactory();

    public final DefaultScreenFactory implementations = new DefaultScreenFactory();

    public IntSource createSource() {
        return implementations.createIntSource();
    }
}
