/*
 * Lets the generated component inject a DebugFragment, as called from HiltBaseFragment.injectOnce.
 */
package app.ui.listener;

import net.valnetra.buildo.ui.scope.debug.DebugFragment;

public interface DebugFragmentCallback {
    void injectDebugFragment(DebugFragment debugFragment);
}
