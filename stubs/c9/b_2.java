// Stands in for RxJava's SingleDefer under its obfuscated name c9.b_2.
package c9;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

import p8.p;
import reactive.Lambdas;

public class b_2<T> extends p<T> {

    public final Supplier<? extends SingleSource<? extends T>> supplier;

    public b_2(Supplier<? extends SingleSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    public b_2(Object supplier) {
        this(Lambdas.supplier(supplier));
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>defer(supplier).subscribe(observer);
    }
}
