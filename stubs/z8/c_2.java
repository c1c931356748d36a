// Stands in for RxJava's MaybeFlatMapCompletable under its obfuscated name z8.c_2.
package z8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import p8.a_2;
import reactive.Lambdas;

public final class c_2<T> extends a_2 {

    public final MaybeSource<T> source;

    public final Function<? super T, ? extends CompletableSource> mapper;

    public c_2(MaybeSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * An extra constructor not found in RxJava's MaybeFlatMapCompletable; it passes the mapper
     * through Lambdas.function.
     */
    public c_2(MaybeSource<T> source, Object mapper) {
        this(source, Lambdas.function(mapper));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Maybe.wrap(source).flatMapCompletable(mapper).subscribe(observer);
    }
}
