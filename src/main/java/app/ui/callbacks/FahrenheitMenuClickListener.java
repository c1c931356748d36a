/*
 * Click listener for a menu item that sets the temperature unit in the fragment's global settings
 * view model to Fahrenheit.
 */
package app.ui.callbacks;

import android.view.MenuItem;

import app.settings.UnitsSettings;
import net.valnetra.buildo.ui.scope.settings_global.GlobalSettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

public final class FahrenheitMenuClickListener
implements MenuItem.OnMenuItemClickListener {
    
    public final SettingsFragment fragment;

    public FahrenheitMenuClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        GlobalSettingsViewModel model = this.fragment.viewModel;
        UnitsSettings.TemperatureUnit unit = UnitsSettings.TemperatureUnit.FAHRENHEIT;
        model.settings.temperatureUnit.set(unit);
        // Returning true marks the click as consumed, so the menu does no further handling of it.
        return true;
    }

}
