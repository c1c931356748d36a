package strictmode;

import androidx.fragment.app.Fragment;

/**
 * Base class for fragment strict mode violations.
 */
public abstract class FragmentViolation extends RuntimeException {
    /**
     * The fragment that caused the violation, so handlers can identify it.
     */
    public final Fragment fragment;

    public FragmentViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
