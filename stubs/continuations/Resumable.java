// Stands in for Kotlin's kotlin.coroutines.Continuation under a made-up name: resume is resumeWith.
package continuations;

import kotlin.coroutines.Continuation;

public interface Resumable<T> extends Continuation<T> {
    default void resume(Object result) {
        resumeWith(result);
    }
}
