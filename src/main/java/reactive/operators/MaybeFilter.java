/*
 * Turns a single-value source into a Maybe by testing its value. FilterObserver subscribes to the
 * source, passes the value on when the predicate holds and completes empty otherwise. Errors from
 * the source and from the predicate both reach the downstream as onError, and disposal is
 * forwarded to the source's Disposable.
 */
package reactive.operators;

import converters.DateConverter;

import core.functional.ValuePredicate;

import io.reactivex.rxjava3.disposables.Disposable;

import internal.DisposableHelper;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import reactive.Observer;
import io.reactivex.rxjava3.core.SingleObserver;

public final class MaybeFilter<T> extends Maybe<T> {

    public final Observer<T> source;

    public final ValuePredicate<? super T> predicate;

    /**
     * Constructs a {@code MaybeFilter}.
     *
     * @param source    the actual {@link Observer} this operator runs on
     * @param predicate the predicate the success value is tested with
     */
    public MaybeFilter(Observer<T> source, ValuePredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(final MaybeObserver<? super T> subscriber) {
        // Each subscription gets a new FilterObserver with its own upstream field, so
        // subscriptions share no state.
        source.subscribe(new FilterObserver<>(subscriber, predicate));
    }

    public static final class FilterObserver<T> implements SingleObserver<T>, Disposable {


        public final MaybeObserver<? super T> downstream;

        public final ValuePredicate<? super T> predicate;

        public Disposable upstream;

        public FilterObserver(MaybeObserver<? super T> downstream, ValuePredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored only when DisposableHelper.l accepts the pair, and the
            // downstream then receives this observer rather than the raw Disposable.
            if (DisposableHelper.l(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                DateConverter.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            // Example: with the predicate x > 0, the value 5 is emitted and the value -1 ends as
            // an empty completion.
            if (b) {
                downstream.onSuccess(t);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            // The current upstream is read before DISPOSED is stored, so the real Disposable is
            // disposed and later isDisposed calls check DISPOSED.
            Disposable u = upstream;
            upstream = DisposableHelper.DISPOSED;
            u.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
