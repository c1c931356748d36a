/*
 * Static helpers for wrapping AppComponent's id-based switching provider, building strings, a
 * zero-as-null check, linear remapping and int-to-code or int-to-name lookups.
 */
package app.core;

import app.lazy.MemoizedProvider;
import javax.inject.Provider;
import runtime.Intrinsics;

public final class Support {
    public static Provider createSource(final AppComponent component, int id) {
        return MemoizedProvider.of(new AppComponent.SwitchingProvider<>(component, id));
    }

    /**
     * The text is appended to the caller's builder, so the result includes anything the builder
     * already held.
     */
    public static String appendChar(final StringBuilder sb, final String prefix, final char suffix) {
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The simple name is written twice around the delimiter, so String with "_" and "!" on an
     * empty builder yields String_String!.
     */
    public static String appendClassNames(final Class<?> type, final StringBuilder path, final String delimiter, final String suffix) {
        path.append(type.getSimpleName());
        path.append(delimiter);
        path.append(type.getSimpleName());
        path.append(suffix);
        return path.toString();
    }

    // A zero value is treated as a missing reference.
    public static void checkNotNull(int value, final String message) {
        if (value == 0) {
            NullPointerException exception = new NullPointerException(Intrinsics.buildNullMessage(message));
            Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static float remapValue(float value, float fromMin, float range, float offset) {
        // With value 5, fromMin 1, range 2 and offset 10, the result is (5-1)/2+10 = 12, and a
        // zero range yields infinity or NaN.
        return ((value - fromMin) / range) + offset;
    }

    // Values outside 1..4 end in a NullPointerException.
    public static int normalizeCode(int value) {
        switch (value) {
            case 3: return 3;
            case 2: return 2;
            case 1: return 1;
            case 4: return 4;
            default: throw null;
        }
    }

    public static String statusName(int value) {
        switch (value) {
            case 1: return "OK";
            case 2: return "BAD_CONFIG";
            // Unmatched values return the four-letter text "null", not a null reference.
            default: return "null";
        }
    }

    public static String algorithmName(int value) {
        switch (value) {
            case 1: return "AES256_GCM";
            // Any value other than 1 likewise returns the text "null".
            default: return "null";
        }
    }
}
