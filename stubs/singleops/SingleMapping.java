// Stands in for RxJava's SingleMap under the made-up name singleops.SingleMapping; callers name
// only its observer, ObserverDispatcher (SingleMap.MapSingleObserver).
package singleops;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import reactive.Lambdas;

public final class SingleMapping {

    /**
     * Unlike RxJava's SingleMap, this holder is never a Single: it has no source or mapper and
     * cannot be built, so only its observer is usable.
     */
    private SingleMapping() {
    }

    public static final class ObserverDispatcher<T, R> implements SingleObserver<T> {

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        public ObserverDispatcher(SingleObserver<? super R> downstream, Object mapper) {
            this.downstream = downstream;
            this.mapper = Lambdas.function(mapper);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R v;
            try {
                v = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }
            downstream.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
