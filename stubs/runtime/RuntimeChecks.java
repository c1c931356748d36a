// Stands in for two Kotlin helpers under a made-up name: kotlin.jvm.internal.Intrinsics
// (checkNotNull, and checkNotNullValue for checkNotNullExpressionValue) and kotlinx.coroutines'
// resumeCancellableWith, whose last argument is the default-argument mask of its synthetic
// variant (2: onCancellation left out).
package runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class RuntimeChecks extends n3.Intrinsics {
    private RuntimeChecks() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> void resumeCancellable(Continuation<? super T> continuation, Object result,
            Function1<? super Throwable, Unit> onCancellation, int defaultMask) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, (defaultMask & 2) != 0 ? null : onCancellation);
    }
}
