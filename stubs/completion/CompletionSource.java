// Stands in for RxJava's CompletableCreate under the made-up name completion.CompletionSource;
// callers name only its Emitter, which the emitter of x8.b_2 implements.
package completion;

public final class CompletionSource {

    private CompletionSource() {
    }

    public interface Emitter {

        void onComplete();
    }
}
