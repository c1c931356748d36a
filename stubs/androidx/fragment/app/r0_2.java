// Stands in for a shrinker-made helper under androidx.fragment.app: the end of a data class's
// toString, and RxJava's Disposable.empty(), outlined.
package androidx.fragment.app;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public final class r0_2 {
    private r0_2() {
    }

    public static String h(StringBuilder builder, List<?> list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }

    public static Disposable d() {
        return Disposable.empty();
    }
}
