// Stands in for kotlinx.coroutines' waiting continuation (a Continuation) under a made-up name.
package coroutines;

import kotlin.coroutines.Continuation;

public interface Waiter<T> extends Continuation<T> {
}
