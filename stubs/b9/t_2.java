// Stands in for RxJava's ObservableJust under its obfuscated name b9.t_2.
package b9;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import p8.k_2;

public final class t_2<T> extends k_2<T> {

    public final T value;

    public t_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.just(value).subscribe(observer);
    }
}
