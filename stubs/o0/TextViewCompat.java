// Stands in for AndroidX core's TextViewCompat under an obfuscated package; f = setTextAppearance.
package o0;

import android.widget.TextView;

public final class TextViewCompat {
    private TextViewCompat() {
    }

    public static void f(TextView textView, int resId) {
        androidx.core.widget.TextViewCompat.setTextAppearance(textView, resId);
    }
}
