package strictmode;

import androidx.fragment.app.Fragment;

import n3.r0_2;

/**
 * Violation for reading the retain instance state of a fragment.
 */
public final class GetRetainInstanceViolation extends FragmentAccessViolation {
    public GetRetainInstanceViolation(Fragment fragment) {
        // Passes 0, the same value as SetRetainInstanceViolation; target violations pass 1.
        super(fragment, r0_2.B("Attempting to get retain instance for fragment ", fragment), 0);
    }
}
