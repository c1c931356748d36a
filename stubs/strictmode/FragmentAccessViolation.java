// Stands in for AndroidX Fragment's strict-mode usage violations (RetainInstanceUsageViolation,
// kind 0, and TargetFragmentUsageViolation, kind 1) under one made-up name; fragment 1.3.6 has no
// strict mode.
package strictmode;

import androidx.fragment.app.Fragment;

public abstract class FragmentAccessViolation extends FragmentViolation {
    public final int kind;

    public FragmentAccessViolation(Fragment fragment, String message, int kind) {
        super(fragment, message);
        this.kind = kind;
    }
}
