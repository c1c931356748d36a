/*
 * Throws the given exception from a suspend function only after the coroutine has really
 * suspended, by resuming it with that exception from a task posted to the Default dispatcher.
 */
package app.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

suspend fun suspendAndThrow(exception: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> {
        // Suspend first, then deliver the exception from another dispatch.
        Dispatchers.Default.dispatch(it.context, Runnable {
            // intercepted() resumes the continuation through the coroutine's own dispatcher, not
            // the Default thread running this task.
            it.intercepted().resumeWithException(exception)
        })

        // Returning this marker makes the caller suspend.
        COROUTINE_SUSPENDED
    }
}
