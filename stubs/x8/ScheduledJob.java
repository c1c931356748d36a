// Stands in for RxJava's CompletableEmpty (Completable.complete()) under the made-up name
// x8.ScheduledJob: it completes at once on subscription; the scheduler token it is built with
// (uf.Scheduler.DEFAULT) plays no part.
package x8;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import p8.a_2;

public final class ScheduledJob extends a_2 {
    public ScheduledJob(Object scheduler) {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
