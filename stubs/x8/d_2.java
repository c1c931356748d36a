// Stands in for RxJava's CompletableDoFinally under its obfuscated name x8.d_2.
package x8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

import p8.a_2;
import reactive.Lambdas;

public class d_2 extends a_2 {

    public final CompletableSource source;

    public final Action onFinally;

    public d_2(CompletableSource source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    /**
     * RxJava's CompletableDoFinally has only the Action constructor; this one passes the object
     * through Lambdas.action.
     */
    public d_2(CompletableSource source, Object onFinally) {
        this(source, Lambdas.action(onFinally));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).doFinally(onFinally).subscribe(observer);
    }
}
