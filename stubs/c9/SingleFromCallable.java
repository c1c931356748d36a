// Stands in for RxJava's SingleFromCallable under the made-up name c9.SingleFromCallable; c9.j_2 is
// the same class under its obfuscated name.
package c9;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends j_2<T> {

    public SingleFromCallable(Callable<? extends T> callable) {
        super(callable);
    }
}
