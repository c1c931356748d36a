// Stands in for RxJava's SingleFlatMapCompletable under the made-up name
// operators.ErrorHandledSingle (c9.i_2 under its obfuscated name does the work).
package operators;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleSource;

import p8.a_2;

public final class ErrorHandledSingle<T> extends a_2 {

    public final c9.i_2<T> flatMap;

    public ErrorHandledSingle(SingleSource<T> source, Object mapper) {
        this.flatMap = new c9.i_2<>(source, mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        flatMap.subscribe(observer);
    }
}
