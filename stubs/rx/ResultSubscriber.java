// Stands in for RxJava's SingleOnSubscribe under the made-up name rx.ResultSubscriber.
package rx;

public interface ResultSubscriber<T> {

    void subscribe(ResultEmitter emitter) throws Throwable;
}
