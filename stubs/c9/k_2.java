// Stands in for RxJava's SingleJust under its obfuscated name c9.k_2.
package c9;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import p8.p;

public final class k_2<T> extends p<T> {

    public final T value;

    public k_2(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Single.just(value).subscribe(observer);
    }
}
