// Stands in for an RxJava two-argument functional interface under its obfuscated name
// core.functional.d_2; its only user (app.util2.Preconditions.NoOp) implements and calls none of
// its members, so none are declared.
package core.functional;

public interface d_2<T1, T2> {
}
