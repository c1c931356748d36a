// Stands in for RxJava's CompletableOnSubscribe under the made-up name reactive.CompletableTask.
package reactive;

public interface CompletableTask {

    void onSubscribe(CompletionEmitter emitter) throws Throwable;
}
