// Stands in for a shrinker-made helper class under the obfuscated name androidx.activity.f_2: it
// holds code outlined from many callers (StringBuilder starts, Args messages, a preference write,
// a one-entry Bundle, an unboxed enum's name), not AndroidX's own API.
package androidx.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

public final class f_2 {
    private f_2() {
    }

    public static StringBuilder g(String start) {
        return new StringBuilder(start);
    }

    public static String e(Class<?> type, StringBuilder builder, String tail) {
        builder.append(type.getName());
        builder.append(tail);
        return builder.toString();
    }

    public static boolean h(SharedPreferences preferences, String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public static Bundle c(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Name of an unboxed billing-period value; the constants' names aren't in the code, so the value is shown. */
    public static String i(int billingPeriod) {
        return billingPeriod == 0 ? "null" : String.valueOf(billingPeriod);
    }
}
