// Stands in for Kotlin's kotlin.coroutines.CoroutineContext under a made-up name.
package continuations;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {
}
