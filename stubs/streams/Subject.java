// Stands in for RxJava's BehaviorSubject under the made-up name streams.Subject (m9.a_2 is the same
// class under its obfuscated name).
package streams;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import m9.a_2;

public final class Subject<T> extends a_2<T> {

    public Subject() {
        super(BehaviorSubject.create());
    }
}
