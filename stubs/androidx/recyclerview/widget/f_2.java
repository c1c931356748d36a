// Stands in for a shrinker-made helper under androidx.recyclerview.widget: three strings joined,
// outlined.
package androidx.recyclerview.widget;

public final class f_2 {
    private f_2() {
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
