// Stands in for RxJava's SingleDefer; fallback is onErrorResumeNext under the made-up name
// operators.SingleDefer.
package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

import p8.p;
import reactive.Lambdas;

public final class SingleDefer<T> extends p<T> {

    public final Supplier<? extends SingleSource<? extends T>> supplier;

    public SingleDefer(Object supplier) {
        this.supplier = Lambdas.supplier(supplier);
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>defer(supplier).subscribe(observer);
    }

    public final p<T> fallback(Object fallback) {
        return i(fallback);
    }
}
