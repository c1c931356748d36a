/*
 * Waits for one value from a Maybe source, maps it to a CompletableSource and completes when that
 * completable completes. One FlatMapCompletableObserver serves as the downstream's Disposable, the
 * source's observer and the inner completable's observer, and all three roles share one atomic
 * Disposable slot. An empty source completes the downstream at once without calling the mapper.
 * Errors from the source, the mapper or the inner completable all end in downstream onError.
 */
package reactive.operators;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.exceptions.Exceptions;

import core.functional.ThrowingFunction;

import io.reactivex.rxjava3.disposables.Disposable;

import internal.DisposableHelper;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import reactive.ExportJob;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/**
 * Maps the success value of the upstream {@link MaybeSource} into a {@link CompletableSource}
 * and subscribes to it; errors and completion of the upstream are passed on directly.
 *
 * @param <T> the value type of the upstream
 */
public final class SingleFlatMapCompletable<T> extends ExportJob {

    public final MaybeSource<T> source;

    public final ThrowingFunction<? super T, ? extends CompletableSource> mapper;

    public SingleFlatMapCompletable(
            MaybeSource<T> source,
            ThrowingFunction<? super T, ? extends CompletableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }


    @Override
    public void subscribeActual(CompletableObserver observer) {
        FlatMapCompletableObserver<T> parent = new FlatMapCompletableObserver<>(observer, mapper);
        // The downstream receives the parent before the source is subscribed, so it can dispose
        // while the source is still subscribing.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    public static final class FlatMapCompletableObserver<T>
            extends AtomicReference<Disposable>
            implements MaybeObserver<T>, CompletableObserver, Disposable {

        public final CompletableObserver downstream;

        public final ThrowingFunction<? super T, ? extends CompletableSource> mapper;

        public FlatMapCompletableObserver(CompletableObserver downstream, ThrowingFunction<? super T, ? extends CompletableSource> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // On the success path this runs twice, first with the source's Disposable and then
            // with the inner completable's, and both go into the same slot through
            // DisposableHelper.g.
            DisposableHelper.g(this, d);
        }

        @Override
        public void onSuccess(T value) {
            CompletableSource cs;

            try {
                Object next = mapper.apply(value);
                // A null mapper result becomes a NullPointerException and is routed to onError,
                // just like an exception the mapper throws.
                Objects.requireNonNull(next, "The mapper returned a null CompletableSource");
                cs = (CompletableSource) next;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }

            // If the observer was disposed while mapping, the inner completable is never
            // subscribed and no event reaches the downstream.
            if (!isDisposed()) {
                cs.subscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.b(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.f((Disposable) get());
        }
    }
}
