// Stands in for RxJava's Single under the made-up name rx.Observables; its members are in
// reactive.Observables.
package rx;

public abstract class Observables<T> extends reactive.Observables<T> {
}
