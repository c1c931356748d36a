// Stands in for WorkManager's Logger under its obfuscated name: c() is get, f() warning.
package y1;

import androidx.work.Logger;

public final class j_2 {
    public final Logger logger;

    public j_2(Logger logger) {
        this.logger = logger;
    }

    public static j_2 c() {
        return new j_2(Logger.get());
    }

    public void f(String tag, String message) {
        logger.warning(tag, message);
    }
}
