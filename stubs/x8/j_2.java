// Stands in for RxJava's CompletableMergeIterable under its obfuscated name x8.j_2.
package x8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

import p8.a_2;

public final class j_2 extends a_2 {

    public final Iterable<? extends CompletableSource> sources;

    public j_2(Iterable<? extends CompletableSource> sources) {
        this.sources = sources;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.merge(sources).subscribe(observer);
    }
}
