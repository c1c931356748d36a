/*
 * Single-argument consumer whose accept may throw IOException, which callers must handle.
 */
package core.functional;

import java.io.IOException;

@FunctionalInterface
public interface ThrowingConsumer<T> {
  void accept(T term) throws IOException;
}
