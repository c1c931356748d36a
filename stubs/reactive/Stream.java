// Stands in for RxJava's Observable under the made-up name reactive.Stream; its members are in
// reactive.ObservableStream.
package reactive;

public abstract class Stream<T> extends EventStream<T> {
}
