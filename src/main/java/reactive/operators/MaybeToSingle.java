package reactive.operators;

import java.util.NoSuchElementException;

import io.reactivex.rxjava3.disposables.Disposable;

import internal.DisposableHelper;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import reactive.Observables;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Wraps a {@link MaybeSource} and provides an {@link Observables}
 * that emits the success value of the wrapped source to {@link SingleObserver}
 * subscribers, or signals a {@link NoSuchElementException} if that source was empty.
 *
 * @param <T> the value type of the success value
 */
public final class MaybeToSingle<T> extends Observables<T> {

    public final MaybeSource<T> source;

    /**
     * Constructs a MaybeToSingle operator with the given source.
     *
     * @param source the source MaybeSource instance
     * @param item   not used
     */
    public MaybeToSingle(MaybeSource<T> source, T item) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> actual) {
        // The default value is passed as null, so an empty source always ends in
        // NoSuchElementException.
        source.subscribe(new MaybeToSingleObserver<>(actual, null));
    }

    public static final class MaybeToSingleObserver<T> implements MaybeObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public Disposable upstream;

        public MaybeToSingleObserver(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.l(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // upstream is replaced by DISPOSED before each terminal signal, so the source's handle
            // is dropped once it has finished.
            upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;

            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;

            // Empty completion has no Single equivalent, so it is turned into an error carrying
            // this message.
            downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have run first, because upstream starts as null. The handle
            // is disposed before it is replaced.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
