// Stands in for RxJava's SingleFromCallable under the made-up name c9.CallableObservable; c9.j_2 is
// the same class under its obfuscated name.
package c9;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends j_2<T> {

    public CallableObservable(Callable<? extends T> callable) {
        super(callable);
    }
}
