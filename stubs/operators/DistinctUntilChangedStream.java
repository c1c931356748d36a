// Stands in for RxJava's ObservableDistinctUntilChanged under the made-up name
// operators.DistinctUntilChangedStream.
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

import p8.k_2;
import reactive.Lambdas;

public final class DistinctUntilChangedStream<T, K> extends k_2<T> {

    public final ObservableSource<T> source;

    public final Function<? super T, K> keySelector;

    public final BiPredicate<? super K, ? super K> comparer;

    public DistinctUntilChangedStream(ObservableSource<T> source, Object keySelector, Object comparer) {
        this.source = source;
        this.keySelector = Lambdas.function(keySelector);
        this.comparer = (BiPredicate<? super K, ? super K>)(comparer);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Keys both items per test, unlike RxJava, which stores the previous key and keys each
        // item once.
        Observable.wrap(source).distinctUntilChanged((a, b) -> comparer.test(keySelector.apply(a), keySelector.apply(b))).subscribe(observer);
    }
}
