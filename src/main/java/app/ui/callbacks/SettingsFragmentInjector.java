/*
 * Injection method HiltSettingsFragment calls on its generated component for SettingsFragment.
 */
package app.ui.callbacks;

import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

public interface SettingsFragmentInjector {

    void inject(SettingsFragment fragment);
}
