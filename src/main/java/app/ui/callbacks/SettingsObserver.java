/*
 * Serves the settings fragment twice: as an observer of a Boolean it navigates to the determinate
 * progress destination whenever true arrives, and as a click callback it lists the currency names
 * of all available locales in a popup. Each item carries a LocaleMenuClickListener holding its own
 * entry, which stores the chosen locale.
 */
package app.ui.callbacks;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.core.AppDirections;
import function.Callback;
import cf.CompanyModel;
import d1.q_2;
import net.valnetra.buildo.databinding.FragmentSettingsBinding;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

/**
 * Opens the determinate progress screen when the observed flag is set, and on click
 * shows a menu of currency names that picks the matching locale.
 */
public final class SettingsObserver
implements Observer,
Callback {
    
    public final SettingsFragment fragment;

    public SettingsObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        final SettingsFragment fragmentimpl = this.fragment;
        // Unboxing throws NullPointerException on a null value; false does nothing.
        final boolean isprogreassactionbutton = ((Boolean)obj).booleanValue();
        {
            Objects.requireNonNull(fragmentimpl);
            if (isprogreassactionbutton) {
                q_2 it = AppDirections.showDeterminateProgress();
                fragmentimpl.getRouter().navigate(it);
            }
        }
    }

    @Override
    public final void call(Object obj) {

        final SettingsFragment fragmentimpl = this.fragment;
        CompanyModel it = (CompanyModel) obj;
        PopupMenu popupMenu = new PopupMenu(fragmentimpl.requireContext(), ((FragmentSettingsBinding) fragmentimpl.binding).sectionMisc);
        // Keyed by currency display name, so locales sharing a currency collapse to one item and
        // the one put last wins.
        HashMap localeMap = new HashMap<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            // Locales without a country or a currency are skipped.
            try {
                // getISO3Country throws MissingResourceException for some locales and
                // Currency.getInstance throws for unsupported countries; the catch below drops
                // such locales.
                String iso3Country = locale.getISO3Country();
                if (iso3Country != null && !iso3Country.isEmpty()) {
                    localeMap.put(Currency.getInstance(locale).getDisplayName(), locale);
                }
            } catch (Throwable ignored) {}
        }
        // HashMap iteration order is unspecified, so item order in the menu is not fixed.
        for (Map.Entry currententry : (Set<Map.Entry>) localeMap.entrySet()) {
            MenuItem item = popupMenu.getMenu().add((CharSequence) currententry.getKey());
            LocaleMenuClickListener listener = new LocaleMenuClickListener(fragmentimpl, currententry);
            ((MenuItemImpl) item).setOnMenuItemClickListener(listener);
        }
        popupMenu.show();
    }

}
