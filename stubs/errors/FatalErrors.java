// Stands in for RxJava's Exceptions under a made-up name: throwIfFatal rethrows the errors no code
// should catch (VirtualMachineError, ThreadDeath, LinkageError).
package errors;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
