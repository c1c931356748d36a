// Stands in for a shrinker-made helper under androidx.appcompat.widget: Hilt's state check
// (dagger.hilt.internal.Preconditions.checkState) outlined with its message.
package androidx.appcompat.widget;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String message) {
        p.j(expression, message);
    }
}
