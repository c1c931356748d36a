// Stands in for RxJava's ObservableFlatMapSingle under the made-up name rx.single.FlatMapSingle.
package rx.single;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import p8.k_2;
import reactive.Lambdas;

public final class FlatMapSingle<T, R> extends k_2<R> {

    public final ObservableSource<T> source;

    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    /**
     * Unlike RxJava's constructor, this takes no delayErrors flag, and flatMapSingle(mapper)
     * always runs with it false.
     */
    public FlatMapSingle(ObservableSource<T> source, Object mapper) {
        this.source = source;
        this.mapper = Lambdas.function(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Observable.wrap(source).flatMapSingle(mapper).subscribe(observer);
    }
}
