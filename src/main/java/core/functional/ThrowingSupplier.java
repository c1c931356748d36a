package core.functional;

/**
 * Supplier which throws.
 */
@FunctionalInterface
public interface ThrowingSupplier<T> {
  /**
   * Callers must handle any checked Exception raised while producing the value.
   */
  T get() throws Exception;
}
