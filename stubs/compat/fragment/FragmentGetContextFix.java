// Stands in for Hilt's FragmentGetContextFix (not in this Hilt version) under a made-up package:
// the same bound-flag reading as compat.fragment.FragmentContextFixFlag.
package compat.fragment;

import android.content.Context;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return FragmentContextFixFlag.isGetContextFixDisabled(context);
    }
}
