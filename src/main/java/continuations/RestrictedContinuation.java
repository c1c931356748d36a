/*
 * Continuation base for restricted-suspension coroutines. It always reports EmptyCoroutineContext
 * and rejects any non-null completion whose context is a different object.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends ContinuationBase {

  public RestrictedContinuation(Continuation<Object> completion) {
    super(completion);
    if (completion != null) {
      // Compared by identity, so only the EmptyCoroutineContext singleton passes.
      if (completion.getContext() != EmptyCoroutineContext.INSTANCE) {
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext"
            .toString());
      }
    }
  }

  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
