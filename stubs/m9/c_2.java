// Stands in for RxJava's PublishSubject under its obfuscated name: f(v) is onNext(v) (from
// h9.a_2, Subject, which forwards to the library's subject).
package m9;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class c_2<T> extends h9.a_2<T> {

    public c_2() {
        super(PublishSubject.create());
    }
}
