// Stands in for RxJava's CompletableFromCallable under the made-up name x8.CallableJob; x8.g_2 is
// the same class under its obfuscated name.
package x8;

import java.util.concurrent.Callable;

public final class CallableJob extends g_2 {

    public CallableJob(Callable<?> callable) {
        super(callable);
    }
}
