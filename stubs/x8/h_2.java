// Stands in for RxJava's CompletableFromSingle under its obfuscated name x8.h_2.
package x8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import p8.a_2;

public final class h_2<T> extends a_2 {

    public final SingleSource<T> single;

    public h_2(SingleSource<T> single) {
        this.single = single;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap(single).ignoreElement().subscribe(observer);
    }
}
