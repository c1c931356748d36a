/*
 * Click listener for one locale menu item: it stores the value of its map entry as the locale
 * setting in the fragment's global settings view model.
 */
package app.ui.callbacks;

import android.view.MenuItem;

import java.util.Locale;
import java.util.Map;

import net.valnetra.buildo.ui.scope.settings_global.GlobalSettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

public final class LocaleMenuClickListener
implements MenuItem.OnMenuItemClickListener {
    
    public final SettingsFragment fragment;
    public final Map.Entry entry;

    public LocaleMenuClickListener(SettingsFragment fragment,Map.Entry entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        final SettingsFragment fragmentimpl = this.fragment;
        final Map.Entry currententry = this.entry;
        GlobalSettingsViewModel model = fragmentimpl.viewModel;
        // The raw entry's value must be a Locale or this cast throws; the entry's key plays no
        // part here.
        Locale value = (Locale) currententry.getValue();
        model.settings.locale.set(value);
        return true;
    }

}
