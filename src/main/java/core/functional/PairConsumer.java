/*
 * Two-argument callback that consumes a pair of values and returns nothing.
 */
package core.functional;

@FunctionalInterface
public interface PairConsumer<T1, T2> {
  void accept(T1 t1, T2 t2);
}
