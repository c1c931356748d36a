// Stands in for RxJava's SingleUsing under its obfuscated name c9.t_2.
package c9;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import p8.p;
import reactive.Lambdas;

public final class t_2<T, U> extends p<T> {

    public final Supplier<U> resourceSupplier;

    public final Function<? super U, ? extends SingleSource<? extends T>> singleFunction;

    public final Consumer<? super U> disposer;

    public final boolean eager;

    public t_2(Supplier<U> resourceSupplier, Function<? super U, ? extends SingleSource<? extends T>> singleFunction,
            Consumer<? super U> disposer, boolean eager) {
        this.resourceSupplier = resourceSupplier;
        this.singleFunction = singleFunction;
        this.disposer = disposer;
        this.eager = eager;
    }

    public t_2(Object resourceSupplier, Object singleFunction, Object disposer, boolean eager) {
        this(Lambdas.supplier(resourceSupplier), Lambdas.function(singleFunction), Lambdas.consumer(disposer), eager);
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Unlike the library class, each subscribe calls Single.using anew, rerunning assembly
        // hooks and its null checks of the functions.
        Single.<T, U>using(resourceSupplier, singleFunction, disposer, eager).subscribe(observer);
    }
}
