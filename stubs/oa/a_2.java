// Stands in for AppAuth's internal Logger under its obfuscated name: c() is getInstance(),
// d(level, error, message, args) log, and the static a(...) debug, e(...) warn; all go to the
// real Logger.
package oa;

import net.openid.appauth.internal.Logger;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 c() {
        return INSTANCE;
    }

    public void d(int level, Throwable error, String message, Object... args) {
        Logger.getInstance().log(level, error, message, args);
    }

    public static void a(String message, Object... args) {
        Logger.debug(message, args);
    }

    public static void e(String message, Object... args) {
        Logger.warn(message, args);
    }
}
