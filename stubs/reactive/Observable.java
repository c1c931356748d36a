// Stands in for RxJava's Observable under the made-up name reactive.Observable; its members are in
// reactive.ObservableStream.
package reactive;

public abstract class Observable<T> extends ObservableStream<T> {
}
