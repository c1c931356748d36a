// Stands in for RxJava's CompletableCreate under the made-up name completables.CompletableCreate;
// callers name only its Emitter, which the emitter of x8.b_2 implements.
package completables;

public final class CompletableCreate {

    private CompletableCreate() {
    }

    public interface Emitter {

        void onComplete();
    }
}
