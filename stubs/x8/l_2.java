// Stands in for RxJava's CompletableOnErrorComplete under its obfuscated name x8.l_2.
package x8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Predicate;

import p8.a_2;
import reactive.Lambdas;

public final class l_2 extends a_2 {

    public final CompletableSource source;

    public final Predicate<? super Throwable> predicate;

    public l_2(CompletableSource source, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * RxJava's CompletableOnErrorComplete takes only a Predicate; this extra constructor adapts
     * the object through Lambdas.predicate.
     */
    public l_2(CompletableSource source, Object predicate) {
        this(source, Lambdas.predicate(predicate));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).onErrorComplete(predicate).subscribe(observer);
    }
}
