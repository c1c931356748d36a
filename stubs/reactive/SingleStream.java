// Stands in for RxJava's Single under the made-up name reactive.SingleStream; its members are in
// reactive.Observables.
package reactive;

public abstract class SingleStream<T> extends SingleResult<T> {
}
