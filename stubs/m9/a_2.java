// Stands in for RxJava's BehaviorSubject under its obfuscated name: static y() is create(),
// static z(v) createDefault(v), f(v) onNext(v) (from h9.a_2, Subject), B() hasValue(), getValue()
// the same. Wraps the library's subject (h9.a_2 forwards to it).
package m9;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class a_2<T> extends h9.a_2<T> {
    protected a_2(BehaviorSubject<T> subject) {
        super(subject);
    }

    public static <T> a_2<T> y() {
        return new a_2<>(BehaviorSubject.create());
    }

    public static <T> a_2<T> z(T defaultValue) {
        return new a_2<>(BehaviorSubject.createDefault(defaultValue));
    }

    public boolean B() {
        return ((BehaviorSubject<T>) subject).hasValue();
    }

    public T getValue() {
        return ((BehaviorSubject<T>) subject).getValue();
    }
}
