/*
 * Coroutine that finishes by handing its result to a wrapped continuation. resumeWith resumes that
 * continuation directly. resumeCancelled resumes the intercepted continuation through
 * RuntimeChecks.resumeCancellable. In both cases CoroutineHelpers.recoverResult first adapts the
 * raw result.
 */
package coroutines.internal;

import continuations.ExecutionContext;
import continuations.Resumable;

import coroutines.BaseCoroutine;
import coroutines.internal2.StackFrame;

import helpers.CoroutineHelpers;

import runtime.RuntimeChecks;

public class DispatchedCoroutine<T> extends BaseCoroutine<T> implements StackFrame {
    public final Resumable<T> continuation;

    public DispatchedCoroutine(ExecutionContext context, Resumable<? super T> continuation) {
        super(context, true, true);
        this.continuation = (Resumable<T>) continuation;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Resumable<T> cont = this.continuation;
        // Exposes the continuation as the caller frame only when it is itself a StackFrame;
        // otherwise the chain ends with null.
        return cont instanceof StackFrame ? (StackFrame) cont : null;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public void resumeCancelled(Object obj) {
        RuntimeChecks.resumeCancellable(CoroutineHelpers.intercepted(this.continuation), CoroutineHelpers.recoverResult(obj, this.continuation), null, 2);
    }

    @Override
    public void resumeWith(Object obj) {
        Resumable<T> cont = this.continuation;
        cont.resume(CoroutineHelpers.recoverResult(obj, cont));
    }
}
