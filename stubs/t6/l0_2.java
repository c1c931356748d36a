// Stands in for the crash reporter's executor utilities under their obfuscated name: a is one
// single-thread executor for background work.
package t6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
