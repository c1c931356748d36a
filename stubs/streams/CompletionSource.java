// Stands in for RxJava's CompletableOnSubscribe under the made-up name streams.CompletionSource.
package streams;

public interface CompletionSource {

    void subscribe(CompletionEmitter emitter) throws Throwable;
}
