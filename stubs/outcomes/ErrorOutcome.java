// Stands in for RxJava's SingleError under a made-up name: each subscriber gets the throwable the
// supplier gives.
package outcomes;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Supplier;

public final class ErrorOutcome<T> extends p8.p<T> {
    public final Supplier<? extends Throwable> supplier;

    public ErrorOutcome(Supplier<? extends Throwable> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>error(supplier).subscribe(observer);
    }
}
