// Stands in for RxJava's Observable under the made-up name p8.ObservableStream; its members are in
// reactive.ObservableStream.
package p8;

public abstract class ObservableStream<T> extends reactive.ResultSource<T> {
}
