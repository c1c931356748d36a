// Stands in for Navigation's Navigation.findNavController(Activity, int) under its obfuscated
// name, handing out the obfuscated controller wrapper.
package d1;

import android.app.Activity;

import androidx.navigation.Navigation;

public final class a0_2 {
    public static i_2 a(Activity activity, int viewId) {
        return i_2.of(Navigation.findNavController(activity, viewId), activity);
    }
}
