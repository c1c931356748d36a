// Stands in for RxJava's SingleMap under its obfuscated name c9.l_2.
package c9;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import p8.p;
import reactive.Lambdas;

public class l_2<T, R> extends p<R> {

    public final SingleSource<? extends T> source;

    public final Function<? super T, ? extends R> mapper;

    public l_2(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public l_2(SingleSource<? extends T> source, Object mapper) {
        this(source, Lambdas.function(mapper));
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        // Unlike the library class, rebuilds the chain per subscribe, rerunning assembly hooks.
        Single.<T>wrap((SingleSource<T>) source).map(mapper).subscribe(observer);
    }
}
