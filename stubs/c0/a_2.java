// Stands in for AndroidX core's ContextCompat under its obfuscated name; the members map onto
// ContextCompat (a = checkSelfPermission, b = getColor, c = getMainExecutor,
// e = startForegroundService, c_2.b = getDrawable).
package c0;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static void e(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    public static class c_2 {
        public static Drawable b(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
