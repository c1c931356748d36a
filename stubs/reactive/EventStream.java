// Stands in for RxJava's Observable under the made-up name reactive.EventStream; its members are in
// reactive.ObservableStream.
package reactive;

public abstract class EventStream<T> extends Observable<T> {
}
