// Stands in for RxJava's Emitter under the made-up name reactive.ValueObserver: onValue is onNext.
package reactive;

public interface ValueObserver<T> {

    void onValue(T value);
}
