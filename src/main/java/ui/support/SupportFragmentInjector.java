/*
 * Contract the support fragment base casts its component to, for injection.
 */
package ui.support;

import net.valnetra.buildo.ui.scope.support.SupportFragment;

public interface SupportFragmentInjector {
    void inject(SupportFragment fragment);
}
