package strictmode;

import androidx.fragment.app.Fragment;

import n3.r0_2;

/**
 * Violation for reading the target fragment of a fragment.
 */
public final class GetTargetFragmentViolation extends FragmentAccessViolation {
    public GetTargetFragmentViolation(Fragment fragment) {
        // Passes 1, like GetTargetRequestCodeViolation; retain instance violations pass 0.
        super(fragment, r0_2.B("Attempting to get target fragment from fragment ", fragment), 1);
    }
}
