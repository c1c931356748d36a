/*
 * Action without arguments whose run may throw IOException.
 */
package core.functional;

import java.io.IOException;

@FunctionalInterface
public interface ThrowingRunnable {
  void run() throws IOException;
}
