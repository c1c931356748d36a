// Stands in for RxJava's MaybeFromCallable under the made-up name optional.CallableOptionalResult.
package optional;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

import java.util.concurrent.Callable;

import reactive.OptionalResult;

public final class CallableOptionalResult<T> extends OptionalResult<T> {

    public final Callable<? extends T> callable;

    public CallableOptionalResult(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.<T>fromCallable(callable).subscribe(observer);
    }
}
