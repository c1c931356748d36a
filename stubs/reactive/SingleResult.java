// Stands in for RxJava's Single under the made-up name reactive.SingleResult; its members are in
// reactive.Observables.
package reactive;

public abstract class SingleResult<T> extends rx.Observables<T> {
}
