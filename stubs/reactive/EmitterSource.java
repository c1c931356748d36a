// Stands in for RxJava's SingleOnSubscribe under the made-up name reactive.EmitterSource.
package reactive;

public interface EmitterSource<T> {

    void subscribe(ResultEmitter emitter) throws Throwable;
}
