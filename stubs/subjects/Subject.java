// Stands in for RxJava's BehaviorSubject under a made-up name (the same subject as m9.a_2).
package subjects;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import m9.a_2;

public class Subject<T> extends a_2<T> {

    private Subject() {
        super(BehaviorSubject.create());
    }

    public static <T> Subject<T> create() {
        return new Subject<>();
    }
}
