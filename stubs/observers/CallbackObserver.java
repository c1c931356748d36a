// Stands in for RxJava's callback observers under a made-up name: with a BiConsumer it is
// BiConsumerSingleObserver, with two Consumers ConsumerSingleObserver or LambdaObserver. It
// serves both Observer and SingleObserver sources (onSuccess is onNext then onComplete) and
// wraps the library's LambdaObserver.
package observers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public class CallbackObserver<T> implements Observer<T>, SingleObserver<T>, Disposable {
    private final LambdaObserver<T> observer;

    public CallbackObserver(BiConsumer<? super T, ? super Throwable> onEvent) {
        this(value -> onEvent.accept(value, null), error -> onEvent.accept(null, error));
    }

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        observer.onNext(value);
    }

    @Override
    public void onSuccess(T value) {
        observer.onNext(value);
        observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
