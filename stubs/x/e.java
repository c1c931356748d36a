// Stands in for Room's StringUtil under its obfuscated name: a(builder, count) is
// appendPlaceholders.
package x;

import androidx.room.util.StringUtil;

public final class e {
    private e() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
