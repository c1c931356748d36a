// Stands in for RxJava's SingleCreate under the made-up name operators.EmitterSingle; c9.a_2 is the
// same class under its obfuscated name (its emitter, c9.a_2.a_3, is also this Emitter: succeed is
// onSuccess, tryFail tryOnError, isCancelled isDisposed).
package operators;

import c9.a_2;

public final class EmitterSingle<T> extends a_2<T> {

    public EmitterSingle(Object source) {
        super(source);
    }

    public interface Emitter<T> {

        boolean isCancelled();

        boolean tryFail(Throwable t);

        void succeed(T value);
    }
}
