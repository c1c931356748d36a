// Stands in for RxJava's ObservableFlatMapMaybe under the made-up name
// streams.FlatMapOptionalStream.
package streams;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import p8.k_2;
import reactive.Lambdas;

public final class FlatMapOptionalStream<T, R> extends k_2<R> {

    public final ObservableSource<T> source;

    public final Function<? super T, ? extends MaybeSource<? extends R>> mapper;

    public final boolean delayErrors;

    public FlatMapOptionalStream(ObservableSource<T> source, Object mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = Lambdas.function(mapper);
        this.delayErrors = delayErrors;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // Unlike ObservableFlatMapMaybe, each subscription reassembles the chain, so RxJavaPlugins
        // assembly and subscribe hooks rerun.
        Observable.wrap(source).flatMapMaybe(mapper, delayErrors).subscribe(observer);
    }
}
