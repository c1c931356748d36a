/*
 * Two-argument function that combines a pair of values into one result.
 */
package core.functional;

@FunctionalInterface
public interface PairFunction<T1, T2, R> {
  R combine(T1 t1, T2 t2);
}
