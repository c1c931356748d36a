// Stands in for RxJava's SingleToFlowable under the made-up name operators.ResultFlowAdapter.
package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import org.reactivestreams.Subscriber;
import reactive.ResultFlow;

public final class ResultFlowAdapter<T> extends ResultFlow<T> {

    public final SingleSource<T> source;

    public ResultFlowAdapter(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        Single.wrap(source).toFlowable().subscribe(observer);
    }
}
