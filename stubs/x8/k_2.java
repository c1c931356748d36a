// Stands in for RxJava's CompletableObserveOn under its obfuscated name x8.k_2.
package x8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

import p8.a_2;

public final class k_2 extends a_2 {

    public final CompletableSource source;

    public final Scheduler scheduler;

    public k_2(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
