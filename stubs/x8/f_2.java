// Stands in for RxJava's CompletableFromAction under its obfuscated name x8.f_2.
package x8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

import p8.a_2;
import reactive.Lambdas;

public class f_2 extends a_2 {

    public final Action action;

    public f_2(Action action) {
        this.action = action;
    }

    /**
     * RxJava's CompletableFromAction has no such constructor; the object goes through
     * Lambdas.action.
     */
    public f_2(Object action) {
        this(Lambdas.action(action));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
