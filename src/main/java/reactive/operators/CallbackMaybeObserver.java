/*
 * Holds the upstream Disposable in its own atomic reference and forwards each terminal event to
 * one of three callbacks. Each terminal method first stores DISPOSED in the reference and then
 * runs its callback. A callback failure is passed to RxJavaPlugins.a and is not thrown back to the
 * source.
 */
package reactive.operators;

import java.util.concurrent.atomic.AtomicReference;

import converters.DateConverter;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingRunnable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;

import internal.DisposableHelper;

import plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * A {@link MaybeObserver} implementation wrapping three callbacks that
 * receive the success, error and completion events.
 *
 * @param <T> the value type consumed
 */
public final class CallbackMaybeObserver<T>
        extends AtomicReference<Disposable>
        implements MaybeObserver<T>, Disposable {

    public final ThrowingConsumer<? super T> onSuccess;

    public final ThrowingConsumer<? super Throwable> onError;

    public final ThrowingRunnable onComplete;

    public CallbackMaybeObserver(ThrowingConsumer<? super T> onSuccess,
                                 ThrowingConsumer<? super Throwable> onError,
                                 ThrowingRunnable onComplete) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.j(this, d);
    }

    @Override
    public void onSuccess(T value) {
        // The upstream reference is dropped before the callback runs, so it is released even when
        // the callback throws.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable ex) {
            DateConverter.throwIfFatal(ex);
            RxJavaPlugins.a(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            DateConverter.throwIfFatal(ex);
            // The original error and the callback's own failure are wrapped together in a
            // CompositeException, so neither is lost.
            RxJavaPlugins.a(new CompositeException(e, ex));
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onComplete.run();
        } catch (Throwable ex) {
            DateConverter.throwIfFatal(ex);
            RxJavaPlugins.a(ex);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.b(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.f(get());
    }
}
