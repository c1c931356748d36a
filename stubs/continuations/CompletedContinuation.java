// Stands in for Kotlin's kotlin.coroutines.jvm.internal.CompletedContinuation under this package:
// INSTANCE is the library's own.
package continuations;

import kotlin.coroutines.Continuation;

public final class CompletedContinuation {
    public static final Continuation<Object> INSTANCE = kotlin.coroutines.jvm.internal.CompletedContinuation.INSTANCE;

    private CompletedContinuation() {
    }
}
