// Stands in for RxJava's SingleFlatMap (a_2: its SingleFlatMapCallback) under its obfuscated name
// c9.h_2.
package c9;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import p8.p;
import reactive.Lambdas;

public class h_2<T, R> extends p<R> {

    public final SingleSource<? extends T> source;

    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public h_2(SingleSource<? extends T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public h_2(SingleSource<? extends T> source, Object mapper) {
        this(source, Lambdas.function(mapper));
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        source.subscribe(new a_2<T, R>(observer, mapper));
    }

    public static final class a_2<T, R> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        public a_2(SingleObserver<? super R> downstream, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            SingleSource<? extends R> next;
            try {
                next = Objects.requireNonNull(mapper.apply(value), "The single returned by the mapper is null");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            if (!isDisposed()) {
                next.subscribe(new SingleObserver<R>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        DisposableHelper.replace(a_2.this, d);
                    }

                    @Override
                    public void onSuccess(R result) {
                        downstream.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        downstream.onError(e);
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
