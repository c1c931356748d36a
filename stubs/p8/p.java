// Stands in for RxJava's Single under its obfuscated name p8.p (p8.t_2 is its SingleSource). It
// extends the made-up names of the same class, p8.Observables and reactive.Observables, so values
// of this type go where they are asked for; the members its callers call are in
// reactive.Observables.
package p8;

public abstract class p<T> extends Observables<T> implements t_2<T> {
}
