// Stands in for RxJava's ObservableFromIterable under its obfuscated name b9.q_2.
package b9;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import p8.k_2;

public final class q_2<T> extends k_2<T> {

    public final Iterable<? extends T> source;

    public q_2(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>fromIterable(source).subscribe(observer);
    }
}
