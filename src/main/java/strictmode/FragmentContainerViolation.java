/*
 * Violation for adding a fragment to a container, with its message picked by versionCode. A value
 * of 1 gives the not-a-FragmentContainerView text, and any other value gives the <fragment> tag
 * text.
 */
package strictmode;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import n3.r0_2;

public final class FragmentContainerViolation extends FragmentViolation {
    public FragmentContainerViolation(Fragment fragment, ViewGroup container, int versionCode) {
        super(
            fragment,
            (versionCode != 1) ? ("Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container) : describe(fragment, container)
        );
    }

    /**
     * Builds the message used only when versionCode is 1, naming both the fragment and the
     * container.
     */
    private static String describe(Fragment fragment, ViewGroup viewGroup) {
        r0_2.j(viewGroup, "container");
        return "Attempting to add fragment " + fragment + " to container " + viewGroup +
            " which is not a FragmentContainerView";
    }
}
