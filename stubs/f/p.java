// Stands in for AndroidX lifecycle's MethodCallsLogger under an obfuscated name (the logger a
// generated lifecycle adapter is handed).
package f;

import androidx.lifecycle.MethodCallsLogger;

public class p extends MethodCallsLogger {
}
