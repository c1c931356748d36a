// Stands in for RxJava's CompletableCreate under the made-up name operators.CreateCompletion;
// callers name only its Emitter, which the emitter of x8.b_2 implements (complete is onComplete).
package operators;

public final class CreateCompletion {

    private CreateCompletion() {
    }

    public interface Emitter {

        void complete();
    }
}
