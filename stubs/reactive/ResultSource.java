// Stands in for RxJava's Observable under the made-up name reactive.ResultSource; its members are
// in reactive.ObservableStream.
package reactive;

public abstract class ResultSource<T> extends stream.ResultStream<T> {
}
