/*
 * Runs the callable once per subscription, after giving the observer a disposable. The outcome is
 * delivered only while that disposable is not disposed. get calls the same callable directly for
 * callers that want the value synchronously.
 */
package reactive.operators;

import java.util.concurrent.Callable;

import androidx.fragment.app.r0_2;

import converters.DateConverter;

import core.functional.ThrowingSupplier;

import io.reactivex.rxjava3.disposables.Disposable;

import plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * Calls a Callable and emits its resulting single value or signals its exception.
 * A null result completes the observer without a value.
 *
 * @param <T> the value type
 */
public final class CallableMaybe<T> extends Maybe<T> implements ThrowingSupplier<T> {

    public final Callable<? extends T> callable;

    public CallableMaybe(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = r0_2.d();
        observer.onSubscribe(d);
        // Disposing inside onSubscribe stops here, before the callable runs.
        if (d.isDisposed()) {
            return;
        }
        T t;
        try {
            t = callable.call();
        } catch (Throwable ex) {
            DateConverter.throwIfFatal(ex);
            // A failure that arrives after disposal goes to RxJavaPlugins.a instead of the
            // observer.
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                RxJavaPlugins.a(ex);
            }
            return;
        }


        if (!d.isDisposed()) {
            if (t == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(t);
            }
        }
    }

    @Override
    public T get() throws Exception {
        // The callable is invoked here with no disposal checks, and a null result is returned as
        // it is.
        return callable.call();
    }
}
