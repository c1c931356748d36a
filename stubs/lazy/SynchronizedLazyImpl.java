// Stands in for Kotlin's kotlin.SynchronizedLazyImpl under a made-up name: the producer runs once,
// under a lock, on the first getValue.
package lazy;

import functions.Producer;

public final class SynchronizedLazyImpl<T> implements Lazy<T> {
    private static final Object UNINITIALIZED = new Object();
    private Producer<? extends T> initializer;
    private volatile Object value = UNINITIALIZED;

    public SynchronizedLazyImpl(Producer<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value;
        if (v != UNINITIALIZED) {
            return (T) v;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.produce();
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
