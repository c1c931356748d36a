// Stands in for Hilt's FragmentGetContextFix under its obfuscated name: a(Context) is the flag
// check, which compat.fragment.FragmentContextFixFlag carries.
package i8;

import android.content.Context;

import compat.fragment.FragmentContextFixFlag;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentContextFixFlag.isGetContextFixDisabled(context);
    }
}
