// Stands in for RxJava's BehaviorSubject under a made-up name (the same subject as m9.a_2):
// post(v) is onNext(v).
package relays;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import m9.a_2;

public class ValueRelay<T> extends a_2<T> {

    protected ValueRelay(BehaviorSubject<T> subject) {
        super(subject);
    }

    public void post(T value) {
        onNext(value);
    }
}
