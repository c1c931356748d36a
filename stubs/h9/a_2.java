// Stands in for RxJava's Subject (io.reactivex.rxjava3.subjects.Subject) under its obfuscated
// name: an observable that is also an observer; f(v) is onNext(v). m9.a_2 (BehaviorSubject) and
// m9.c_2 (PublishSubject) extend it.
package h9;

import io.reactivex.rxjava3.core.Observer;

import p8.k_2;

public abstract class a_2<T> extends k_2<T> implements Observer<T> {
    public void f(T value) {
        onNext(value);
    }
}
