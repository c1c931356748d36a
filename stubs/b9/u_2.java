// Stands in for RxJava's ObservableMap under its obfuscated name b9.u_2.
package b9;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import p8.k_2;
import reactive.Lambdas;

public class u_2<T, R> extends k_2<R> {

    public final ObservableSource<T> source;

    public final Function<? super T, ? extends R> mapper;

    public u_2(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public u_2(ObservableSource<T> source, Object mapper) {
        this(source, Lambdas.function(mapper));
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
