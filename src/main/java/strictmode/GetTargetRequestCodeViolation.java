package strictmode;

import androidx.fragment.app.Fragment;

import n3.r0_2;

/**
 * Violation for reading the target request code of a fragment.
 */
public final class GetTargetRequestCodeViolation extends FragmentAccessViolation {
    public GetTargetRequestCodeViolation(Fragment fragment) {
        // Passes 1, like GetTargetFragmentViolation; retain instance violations pass 0.
        super(fragment, r0_2.B("Attempting to get target request code from fragment ", fragment), 1);
    }
}
