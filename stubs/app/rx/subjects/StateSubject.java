// Stands in for RxJava's BehaviorSubject under a made-up name (the same subject as m9.a_2):
// emit(v) is onNext(v).
package app.rx.subjects;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import m9.a_2;

public class StateSubject<T> extends a_2<T> {

    private StateSubject() {
        super(BehaviorSubject.create());
    }

    public static <T> StateSubject<T> create() {
        return new StateSubject<>();
    }

    public void emit(T value) {
        onNext(value);
    }
}
