/*
 * Injection entry point that HiltFragment gets from its generated component in order to fill a
 * NoInternetFragment's fields.
 */
package ui.inject;

import net.valnetra.buildo.ui.scope.global.no_internet.NoInternetFragment;

public interface NoInternetInjector {

    void inject(NoInternetFragment noInternetFragment);
}
