// Stands in for three kotlin/kotlinx.coroutines helpers under a made-up name: intercepted
// (kotlin.coroutines.intrinsics), recoverResult (kotlinx.coroutines' CompletionState) and
// systemProp (kotlinx.coroutines.internal's system properties).
package helpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static <T> Object recoverResult(Object state, Continuation<? super T> continuation) {
        return CompletionStateKt.recoverResult(state, continuation);
    }

    public static String systemProp(String name) {
        return SystemPropsKt.systemProp(name);
    }
}
