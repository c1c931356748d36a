// Stands in for Kotlin's kotlin.coroutines.jvm.internal.BaseContinuationImpl under a made-up name;
// subclasses read the completion it was built with.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class ContinuationBase extends BaseContinuationImpl {
    public final Continuation<Object> completion;

    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
        this.completion = completion;
    }
}
