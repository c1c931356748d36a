// Stands in for RxJava's Single under the made-up name reactive.SingleTask; its members are in
// reactive.Observables.
package reactive;

public abstract class SingleTask<T> extends SingleStream<T> {
}
