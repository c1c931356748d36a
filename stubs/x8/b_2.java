// Stands in for RxJava's CompletableCreate under its obfuscated name x8.b_2. Its source is any of
// the names of CompletableOnSubscribe (p8.d_2, rx.ResultListener, reactive.CompletableTask,
// streams.CompletionSource, reactive.Emitter); a_2 is its Emitter, handed to all of them, so it has
// the members of every name callers cast it to: a, onComplete and complete are onComplete.
package x8;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import p8.d_2;

public final class b_2 extends p8.a_2 {

    public final Object source;

    public b_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        a_2 parent = new a_2(observer);
        observer.onSubscribe(parent);
        try {
            if (source instanceof d_2) {
                ((d_2) source).f(parent);
            } else if (source instanceof rx.ResultListener) {
                ((rx.ResultListener) source).onResult(parent);
            } else if (source instanceof reactive.CompletableTask) {
                ((reactive.CompletableTask) source).onSubscribe(parent);
            } else if (source instanceof streams.CompletionSource) {
                ((streams.CompletionSource) source).subscribe(parent);
            } else {
                ((reactive.Emitter) source).onPhoneSaved(parent);
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            parent.onError(ex);
        }
    }

    /**
     * Unlike CompletableCreate.Emitter, this has no setDisposable, setCancellable or tryOnError,
     * so no resource can be attached and the held disposable stays null until disposal.
     */
    public static final class a_2 extends AtomicReference<Disposable>
            implements p8.b_2, rx.CompletionEmitter, reactive.CompletionEmitter, streams.CompletionEmitter,
            reactive.Result, completables.CompletableCreate.Emitter, completion.CompletionSource.Emitter,
            operators.CreateCompletion.Emitter, Disposable {

        public final CompletableObserver downstream;

        public a_2(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        public void a() {
            if (get() != DisposableHelper.DISPOSED) {
                Disposable d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        downstream.onComplete();
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public void onComplete() {
            a();
        }

        @Override
        public void complete() {
            a();
        }

        /**
         * A null Throwable reaches downstream as null here, whereas RxJava replaces it with a
         * NullPointerException before signalling.
         */
        public void onError(Throwable t) {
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
                    return;
                }
            }
            RxJavaPlugins.onError(t);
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
