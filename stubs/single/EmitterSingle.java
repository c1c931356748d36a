// Stands in for RxJava's SingleFromUnsafeSource under the made-up name single.EmitterSingle.
package single;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import p8.p;

public final class EmitterSingle<T> extends p<T> {

    public final SingleSource<T> source;

    public EmitterSingle(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
