// Stands in for a shrinker-made helper class under the obfuscated name androidx.appcompat.widget.p:
// code outlined from many callers (Hilt's state check, Kotlin's pair and map-capacity helpers, a
// primitive-to-box class lookup, a space-joined scope list, a binding's static inflate).
package androidx.appcompat.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class p {
    private p() {
    }

    public static void j(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <K, V> Pair<K, V> B(K first, V second) {
        return new Pair<>(first, second);
    }

    public static int v(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<T> D(Class<T> type) {
        if (type == int.class) return (Class<T>) Integer.class;
        if (type == float.class) return (Class<T>) Float.class;
        if (type == byte.class) return (Class<T>) Byte.class;
        if (type == double.class) return (Class<T>) Double.class;
        if (type == long.class) return (Class<T>) Long.class;
        if (type == char.class) return (Class<T>) Character.class;
        if (type == boolean.class) return (Class<T>) Boolean.class;
        if (type == short.class) return (Class<T>) Short.class;
        if (type == void.class) return (Class<T>) Void.class;
        return type;
    }

    public static String t(List<String> scopes) {
        return TextUtils.join(" ", new LinkedHashSet<>(scopes));
    }

    public static ViewBinding d(LayoutInflater inflater, ViewGroup parent, Class<?> bindingClass) {
        try {
            return (ViewBinding) bindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            // Method.invoke wraps anything the binding's inflate throws in an
            // InvocationTargetException, so here even an unchecked error from inflating reaches
            // the caller as an IllegalStateException around it, not as the exception a direct
            // static call would throw.
            throw new IllegalStateException(e);
        }
    }
}
