// Stands in for RxJava's CompletableMergeArray under the made-up name x8.MergedJob.
package x8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

import p8.a_2;

public final class MergedJob extends a_2 {

    public final CompletableSource[] sources;

    public MergedJob(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.mergeArray(sources).subscribe(observer);
    }
}
