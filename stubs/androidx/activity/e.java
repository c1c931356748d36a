// Stands in for a shrinker-made helper class under the obfuscated name androidx.activity.e: code
// outlined from the navigation Args/Directions classes (fromBundle key check, hashCode step) and
// the construction state's name for Room.
package androidx.activity;

import android.os.Bundle;

public final class e {
    private e() {
    }

    public static boolean k(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static int g(int hash, int start, int factor, int actionId) {
        return (hash + start) * factor + actionId;
    }

    public static String l(int constructionState) {
        return EnumNames.constructionStateName(constructionState);
    }
}
