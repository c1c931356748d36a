// Stands in for RxJava's Single under the made-up name p8.Observables; its members are in
// reactive.Observables.
package p8;

public abstract class Observables<T> extends streams.Outcome<T> {
}
