// Stands in for RxJava's CompletableOnSubscribe under the made-up name rx.ResultListener.
package rx;

public interface ResultListener {

    void onResult(CompletionEmitter emitter) throws Throwable;
}
