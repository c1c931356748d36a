// Stands in for RxJava's CompletableOnSubscribe under the made-up name reactive.Emitter.
package reactive;

public interface Emitter {

    void onPhoneSaved(Result task) throws Throwable;
}
