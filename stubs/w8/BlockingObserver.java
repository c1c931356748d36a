// Stands in for RxJava's BlockingMultiObserver under the made-up name w8.BlockingObserver.
package w8;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.BlockingMultiObserver;

/**
 * Only SingleObserver here; BlockingMultiObserver also observes Maybe and Completable sources.
 */
public class BlockingObserver<T> implements SingleObserver<T> {

    public final BlockingMultiObserver<T> actual = new BlockingMultiObserver<>();

    @Override
    public void onSubscribe(Disposable d) {
        actual.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        actual.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    public T blockingGet() {
        return actual.blockingGet();
    }
}
