// Stands in for RxJava's SingleCreate under its obfuscated name c9.a_2. Its source is any of the
// names of SingleOnSubscribe (p8.s_2, rx.ResultSubscriber, reactive.EmitterSource); a_3 is its
// Emitter, handed to all of them, so it has the members of every name callers cast it to: a and
// onSuccess, succeed, success are onSuccess; b, tryOnError, tryFail, tryError are tryOnError;
// isCancelled is isDisposed.
package c9;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import p8.p;
import p8.q_2;
import p8.s_2;

public class a_2<T> extends p<T> {

    public final Object source;

    public a_2(Object source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        a_3<T> parent = new a_3<>(observer);
        observer.onSubscribe(parent);
        try {
            if (source instanceof s_2) {
                ((s_2<T>) source).c(parent);
            } else if (source instanceof rx.ResultSubscriber) {
                ((rx.ResultSubscriber<T>) source).subscribe(parent);
            } else {
                ((reactive.EmitterSource<T>) source).subscribe(parent);
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (!parent.b(ex)) {
                RxJavaPlugins.onError(ex);
            }
        }
    }

    public static final class a_3<T> extends AtomicReference<Disposable>
            implements q_2<T>, rx.ResultEmitter<T>, reactive.ResultEmitter<T>, singles.SingleCreate.Emitter<T>,
            reactive.single.SingleDefer.Emitter<T>, operators.EmitterSingle.Emitter<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public a_3(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        public void a(T value) {
            if (get() != DisposableHelper.DISPOSED) {
                Disposable d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        if (value == null) {
                            downstream.onError(new NullPointerException("onSuccess called with a null value."));
                        } else {
                            downstream.onSuccess(value);
                        }
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        public boolean b(Throwable t) {
            if (t == null) {
                t = new NullPointerException("onError called with a null Throwable.");
            }
            if (get() != DisposableHelper.DISPOSED) {
                Disposable d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        downstream.onError(t);
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onSuccess(T value) {
            a(value);
        }

        @Override
        public void success(T value) {
            a(value);
        }

        @Override
        public void succeed(T value) {
            a(value);
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return b(t);
        }

        @Override
        public boolean tryError(Throwable t) {
            return b(t);
        }

        @Override
        public boolean tryFail(Throwable t) {
            return b(t);
        }

        @Override
        public boolean isCancelled() {
            return isDisposed();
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
