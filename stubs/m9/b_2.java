// Stands in for RxJava's CompletableSubject under its obfuscated name: b() is onComplete().
// Wraps the library's subject.
package m9;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import p8.a_2;

public final class b_2 extends a_2 implements CompletableObserver {
    private final CompletableSubject subject = CompletableSubject.create();

    public void b() {
        onComplete();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }
}
