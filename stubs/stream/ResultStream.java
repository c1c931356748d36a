// Stands in for RxJava's Observable under the made-up name stream.ResultStream; its members are in
// reactive.ObservableStream.
package stream;

public abstract class ResultStream<T> extends rx.core.Observables<T> {
}
