// Stands in for RxJava's SingleSubject under its obfuscated name. Wraps the library's subject.
package m9;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.SingleSubject;

import p8.p;

/**
 * RxJava's SingleSubject is final, but this class can be subclassed.
 */
public class e<T> extends p<T> implements SingleObserver<T> {
    private final SingleSubject<T> subject = SingleSubject.create();

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        subject.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }
}
