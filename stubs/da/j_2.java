// Stands in for Kotlin's StringsKt under its obfuscated name: j0 is startsWith (the last argument
// is Kotlin's default-argument mask), a0 is lastIndex.
package da;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean j0(String text, String prefix, boolean ignoreCase, int defaultMask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static int a0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
