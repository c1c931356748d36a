// Stands in for RxJava's SingleFromCallable under the made-up name singles.SingleFromCallable;
// c9.j_2 is the same class under its obfuscated name.
package singles;

import java.util.concurrent.Callable;

import c9.j_2;

public final class SingleFromCallable<T> extends j_2<T> {

    public SingleFromCallable(Callable<? extends T> callable) {
        super(callable);
    }
}
