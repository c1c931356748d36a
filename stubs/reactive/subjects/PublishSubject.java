// Stands in for RxJava's subjects under the made-up name reactive.subjects.PublishSubject: its
// callers make it with create() and with createDefault(value), which only a BehaviorSubject has, so
// it is m9.a_2 (BehaviorSubject under its obfuscated name).
package reactive.subjects;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import m9.a_2;

public final class PublishSubject<T> extends a_2<T> {

    private PublishSubject(BehaviorSubject<T> subject) {
        super(subject);
    }

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>(BehaviorSubject.create());
    }

    public static <T> PublishSubject<T> createDefault(T defaultValue) {
        return new PublishSubject<>(BehaviorSubject.createDefault(defaultValue));
    }
}
