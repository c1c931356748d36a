/*
 * One-argument function whose apply may throw any checked Exception.
 */
package core.functional;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
  R apply(T arg) throws Exception;
}
