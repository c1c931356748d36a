// Stands in for RxJava's SingleEmitter under its obfuscated name p8.q_2; callers cast it to
// c9.a_2.a_3 to signal.
package p8;

public interface q_2<T> {
}
