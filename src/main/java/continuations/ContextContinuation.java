/*
 * Coroutine continuation base that keeps a CoroutineContext and hands back the intercepted wrapper
 * of itself when released. The one-argument constructor takes the context from the completion, so
 * a null completion leaves it null and getContext then throws.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import runtime.Intrinsics;

public abstract class ContextContinuation extends ContinuationBase {

  public final CoroutineContext context;
  /**
   * Transient, so Java serialization skips it; set to CompletedContinuation.INSTANCE on release.
   */
  public transient Continuation<Object> intercepted;

  public ContextContinuation(Continuation<Object> completion, CoroutineContext context) {
    super(completion);
    this.context = context;
  }

  public ContextContinuation(Continuation<Object> completion) {
    this(completion, completion == null ? null : completion.getContext());
  }

  @Override
  public CoroutineContext getContext() {
    CoroutineContext context = this.context;
    Intrinsics.checkNotNull(context);
    return context;
  }

  @Override
  public void releaseIntercepted() {
    Continuation<Object> intercepted = this.intercepted;
    // Nothing is handed back when there is no wrapper or the continuation is its own wrapper.
    // Otherwise the context must contain a ContinuationInterceptor, or checkNotNull throws.
    if (intercepted != null && intercepted != this) {
      CoroutineContext context = this.context;
      Intrinsics.checkNotNull(context);
      CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
      Intrinsics.checkNotNull(element);
      ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
    }
    this.intercepted = CompletedContinuation.INSTANCE;
  }
}
