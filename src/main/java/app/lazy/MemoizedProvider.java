package app.lazy;

import javax.inject.Provider;

/**
 * Wraps a provider so that its value is computed once and then reused.
 */
@SuppressWarnings("unchecked")
public final class MemoizedProvider<T> implements Provider<T> {
    public final static Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> delegate;

    public MemoizedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>,T> Provider<T> of(P delegate){
        // Already-memoizing providers are returned unwrapped, so calling of twice adds no second
        // caching layer; a DoubleCheck is returned unwrapped as well.
        if (delegate instanceof MemoizedProvider || delegate instanceof dagger.internal.DoubleCheck){
            return delegate;
        }
        return new MemoizedProvider<>(delegate);
    }

    @Override
    public T get() {
        Object localInstance = instance;
        if (localInstance == UNINITIALIZED) {
            Provider<T> localDelegate = delegate;
            // The delegate is cleared only after instance is written, so a null delegate means the
            // value is already stored and is reread from the field.
            if (localDelegate == null) {
                localInstance = instance;
            } else {
                localInstance = localDelegate.get();
                instance = localInstance;
                // Dropping the delegate lets it be collected once its value is cached.
                delegate = null;
            }
        }
        return (T) localInstance;
    }
}
