// Stands in for RxJava's MaybeFilterSingle under its obfuscated name z8.b_2.
package z8;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Predicate;

import reactive.Lambdas;

public final class b_2<T> extends Maybe<T> {

    public final SingleSource<T> source;

    public final Predicate<? super T> predicate;

    public b_2(SingleSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * An extra constructor not found in RxJava's MaybeFilterSingle; it passes the predicate
     * through Lambdas.predicate.
     */
    public b_2(SingleSource<T> source, Object predicate) {
        this(source, Lambdas.predicate(predicate));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Single.wrap(source).filter(predicate).subscribe(observer);
    }
}
