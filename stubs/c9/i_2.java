// Stands in for RxJava's SingleFlatMapCompletable under its obfuscated name c9.i_2.
package c9;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import p8.a_2;
import reactive.Lambdas;

public final class i_2<T> extends a_2 {

    public final SingleSource<T> source;

    public final Function<? super T, ? extends CompletableSource> mapper;

    public i_2(SingleSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public i_2(SingleSource<T> source, Object mapper) {
        this(source, Lambdas.function(mapper));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Each subscribe builds a new chain, rerunning assembly hooks; the library class does not.
        Single.wrap(source).flatMapCompletable(mapper).subscribe(observer);
    }
}
