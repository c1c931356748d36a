// Stands in for RxJava's CompletableFromRunnable under the made-up name
// reactive.completable.RunnableCompletable.
package reactive.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

import p8.a_2;
import reactive.Lambdas;

public final class RunnableCompletable extends a_2 {

    public final Action run;

    /**
     * This constructor also takes an Action or ThrowingRunnable, where the library takes only a
     * Runnable.
     */
    public RunnableCompletable(Object run) {
        this.run = Lambdas.action(run);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(run).subscribe(observer);
    }
}
