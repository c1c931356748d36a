// Stands in for RxJava's BehaviorSubject under a made-up name (the same subject as m9.a_2 and
// relays.ValueRelay):
// new ValueSubject<>(v) is createDefault(v), asObservable() is hide().
package subjects;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import p8.k_2;

import relays.ValueRelay;

public class ValueSubject<T> extends ValueRelay<T> {

    public ValueSubject() {
        super(BehaviorSubject.create());
    }

    public ValueSubject(T defaultValue) {
        super(BehaviorSubject.createDefault(defaultValue));
    }

    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>();
    }

    public k_2<T> asObservable() {
        return k_2.of(hide());
    }
}
