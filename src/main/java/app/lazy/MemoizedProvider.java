package app.lazy;

import n9.a_2;

/**
 * Wraps a provider so that its value is computed once and then reused.
 */
@SuppressWarnings("unchecked")
public final class MemoizedProvider<T> implements a_2<T> {
    public final static Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile a_2<T> delegate;

    public MemoizedProvider(a_2<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends a_2<T>,T> a_2<T> of(P delegate){
        // Already-memoizing providers are returned unwrapped, so calling of twice adds no second
        // caching layer; a ScopedProvider is returned unwrapped as well.
        if (delegate instanceof MemoizedProvider || delegate instanceof ScopedProvider){
            return delegate;
        }
        return new MemoizedProvider<>(delegate);
    }

    @Override
    public T get() {
        Object localInstance = instance;
        if (localInstance == UNINITIALIZED) {
            a_2<T> localDelegate = delegate;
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
