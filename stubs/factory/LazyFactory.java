// Stands in for Kotlin's lazy(initializer) (kotlin.LazyKt) under a made-up name: a synchronized
// lazy value built once by the producer.
package factory;

import functions.Producer;

import lazy.Lazy;
import lazy.SynchronizedLazyImpl;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Producer<? extends T> initializer) {
        return new SynchronizedLazyImpl<>(initializer);
    }
}
