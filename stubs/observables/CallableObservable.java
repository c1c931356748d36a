// Stands in for RxJava's SingleFromCallable under the made-up name observables.CallableObservable;
// c9.j_2 is the same class under its obfuscated name.
package observables;

import java.util.concurrent.Callable;

import c9.j_2;

public final class CallableObservable<T> extends j_2<T> {

    public CallableObservable(Callable<? extends T> callable) {
        super(callable);
    }
}
