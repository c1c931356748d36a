/*
 * The contract the generated component must meet so that HiltFragment.injectOnce can inject an
 * IxreLixFragment.
 */
package ixrelix;

import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;

public interface SyncFragmentInjector {
  void injectFragment(IxreLixFragment ixreLixFragment);
}
