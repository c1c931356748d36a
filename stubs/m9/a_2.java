// Stands in for RxJava's BehaviorSubject under its obfuscated name: static y() is create(),
// static z(v) createDefault(v), f(v) onNext(v) (from h9.a_2, Subject), B() hasValue(), getValue()
// the same. Wraps the library's subject.
package m9;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class a_2<T> extends h9.a_2<T> {
    protected final BehaviorSubject<T> subject;

    protected a_2(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> a_2<T> y() {
        return new a_2<>(BehaviorSubject.create());
    }

    public static <T> a_2<T> z(T defaultValue) {
        return new a_2<>(BehaviorSubject.createDefault(defaultValue));
    }

    public boolean B() {
        return subject.hasValue();
    }

    public T getValue() {
        return subject.getValue();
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
