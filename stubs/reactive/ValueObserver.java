// Stands in for RxJava's SingleObserver.onSuccess under the made-up name reactive.ValueObserver (see Subscriber).
package reactive;

public interface ValueObserver<T> {

    void onValue(T value);
}
