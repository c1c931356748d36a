// Stands in for RxJava's ObservableReduceMaybe under its obfuscated name b9.x_2.
package b9;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;

import reactive.Lambdas;

public final class x_2<T> extends Maybe<T> {

    public final ObservableSource<T> source;

    public final BiFunction<T, T, T> reducer;

    public x_2(ObservableSource<T> source, BiFunction<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    public x_2(ObservableSource<T> source, Object reducer) {
        this(source, Lambdas.biFunction(reducer));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Observable.wrap(source).reduce(reducer).subscribe(observer);
    }
}
