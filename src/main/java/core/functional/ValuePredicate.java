/*
 * Boolean test on a single value that declares no checked exceptions.
 */
package core.functional;

@FunctionalInterface
public interface ValuePredicate<T> {

  boolean test(T value);
}
