// Stands in for RxJava's SingleCreate under the made-up name singles.SingleCreate; c9.a_2 is the
// same class under its obfuscated name (its emitter, c9.a_2.a_3, is also this Emitter).
package singles;

import c9.a_2;

public final class SingleCreate<T> extends a_2<T> {

    public SingleCreate(Object source) {
        super(source);
    }

    public interface Emitter<T> {

        void onSuccess(T value);

        boolean tryOnError(Throwable t);
    }
}
