// Stands in for RxJava's Subject (io.reactivex.rxjava3.subjects.Subject) under its obfuscated
// name: an observable that is also an observer; f(v) is onNext(v). It forwards both sides to the
// library subject it wraps; m9.a_2 (BehaviorSubject), m9.c_2 (PublishSubject) and streams.Queue
// (ReplaySubject) extend it.
package h9;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.Subject;

import p8.k_2;

public abstract class a_2<T> extends k_2<T> implements Observer<T> {
    protected final Subject<T> subject;

    protected a_2(Subject<T> subject) {
        this.subject = subject;
    }

    public void f(T value) {
        onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
