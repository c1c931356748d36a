package strictmode;

import androidx.fragment.app.Fragment;

import n3.r0_2;

/**
 * Violation for setting the retain instance state of a fragment.
 */
public final class SetRetainInstanceViolation extends FragmentAccessViolation {
    public SetRetainInstanceViolation(Fragment fragment) {
        // Passes 0, the same value as GetRetainInstanceViolation; target violations pass 1.
        super(fragment, r0_2.B("Attempting to set retain instance for fragment ", fragment), 0);
    }
}
