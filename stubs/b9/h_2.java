// Stands in for RxJava's ObservableDistinctUntilChanged (with a key selector) under its obfuscated
// name b9.h_2.
package b9;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import p8.k_2;
import reactive.Lambdas;

public final class h_2<T, K> extends k_2<T> {

    public final ObservableSource<T> source;

    public final Function<? super T, K> keySelector;

    public h_2(ObservableSource<T> source, Function<? super T, K> keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    public h_2(ObservableSource<T> source, Object keySelector) {
        this(source, Lambdas.function(keySelector));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).distinctUntilChanged(keySelector).subscribe(observer);
    }
}
