// Stands in for RxJava's Observable under the made-up name rx.core.Observables; its members are in
// reactive.ObservableStream.
package rx.core;

public abstract class Observables<T> extends reactive.Stream<T> {
}
