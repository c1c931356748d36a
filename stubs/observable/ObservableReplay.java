// Stands in for RxJava's ObservableReplay under the made-up name observable.ObservableReplay, built
// the way ObservableReplay.create does (ReplaySource, ReplayBufferSupplier); it connects through
// the library's replay(bufferSize).
package observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableReplay<T> extends ConnectableObservable<T> {

    public final ConnectableObservable<T> connectable;

    public ObservableReplay(ReplaySource<T> onSubscribe, ObservableSource<T> source, AtomicReference<?> current,
            ReplayBufferSupplier<T> bufferFactory) {
        // Only size is used. onSubscribe, current and eagerTruncate are ignored, since replay(int)
        // keeps eager truncation off. A size of zero or less throws IllegalArgumentException here,
        // which RxJava's constructor does not check.
        this.connectable = Observable.wrap(source).replay(bufferFactory.size);
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        connectable.connect(connection);
    }

    @Override
    public void reset() {
        connectable.reset();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        connectable.subscribe(observer);
    }

    public static final class ReplayBufferSupplier<T> {

        public final int size;

        public final boolean eagerTruncate;

        public ReplayBufferSupplier(int size, boolean eagerTruncate) {
            this.size = size;
            this.eagerTruncate = eagerTruncate;
        }
    }

    public static final class ReplaySource<T> {

        public final AtomicReference<?> current;

        public final ReplayBufferSupplier<T> bufferFactory;

        public ReplaySource(AtomicReference<?> current, ReplayBufferSupplier<T> bufferFactory) {
            this.current = current;
            this.bufferFactory = bufferFactory;
        }
    }
}
