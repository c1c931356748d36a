/*
 * Entry point through which the Hilt component injects a CompanySettingsFragment.
 */
package app.ui.company;

import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;

public interface CompanySettingsInjector {
   void injectFragment(CompanySettingsFragment fragment);
}
