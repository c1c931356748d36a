// Stands in for RxJava's SingleCreate under the made-up name reactive.single.SingleDefer; c9.a_2 is
// the same class under its obfuscated name (its emitter, c9.a_2.a_3, is also this Emitter: success
// is onSuccess, tryError tryOnError).
package reactive.single;

import c9.a_2;

public final class SingleDefer<T> extends a_2<T> {

    public SingleDefer(Object source) {
        super(source);
    }

    public interface Emitter<T> {

        void success(T value);

        boolean tryError(Throwable t);
    }
}
