/*
 * Turns settings-screen clicks into a picker: either a time picker seeded from the current default
 * day range, whose result goes to RangeStartTimeListener, or a popup anchored on the misc section
 * with Celsius and Fahrenheit items. The chosen value is written by those listeners when the user
 * picks, not by this handler.
 */
package app.ui.callbacks;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;

import function.Callback;
import cf.CompanyModel;
import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentSettingsBinding;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

/**
 * Click handler of the settings screen: {@code mod} 0 picks the default day start time,
 * any other value shows the temperature unit menu.
 */
public final class SettingsClickHandler
implements Callback {
    
    public final SettingsFragment fragment;
    public final int mod;

    public SettingsClickHandler(SettingsFragment fragment,int mod) {
        this.mod = mod;
        this.fragment = fragment;
    }

    @Override
    public final void call(Object p) {
        switch(this.mod){
        case 0: {
            Object obj = p;
            CompanyModel companyModel = (CompanyModel) obj;
            final SettingsFragment fragmentimpl = this.fragment;
            {
                // The state must hold a DayDuration; a null value throws when range.start is read
                // just below.
                DayDuration range = (DayDuration)fragmentimpl.viewModel.defaultDatesState.getValue();
                // The same range goes to the listener, whose end check uses these captured values;
                // the start's hour and minute seed the dial, and 24-hour mode follows the device
                // setting.
                TimePickerDialog timePickerDialog = new TimePickerDialog(fragmentimpl.requireContext(),
                        new RangeStartTimeListener(fragmentimpl, range),
                        range.start.getHour(),
                        range.start.getMinute(),
                        DateFormat.is24HourFormat(fragmentimpl.requireContext()));
                
                timePickerDialog.show();
            }
            break;
        }
        default: {
            Object obj = p;
            CompanyModel companyModel = (CompanyModel) obj;
            final SettingsFragment fragmentimpl = this.fragment;
            {
                // binding must be a FragmentSettingsBinding; its misc section view is where the
                // popup appears.
                PopupMenu popupMenu = new PopupMenu(fragmentimpl.requireContext(), ((FragmentSettingsBinding) fragmentimpl.binding).sectionMisc);
                // Item titles come from localized strings, and the cast to MenuItemImpl relies on
                // the appcompat menu returning that item class.
                MenuItem celsiusItem = popupMenu.getMenu().add(fragmentimpl.getString(R.string.common_celsius_name));
                CelsiusMenuClickListener celsiusListener = new CelsiusMenuClickListener(fragmentimpl);
                ((MenuItemImpl) celsiusItem).setOnMenuItemClickListener(celsiusListener);
                MenuItem fahrenheitItem = popupMenu.getMenu().add(fragmentimpl.getString(R.string.common_fahrenheit_name));
                FahrenheitMenuClickListener fahrenheitListener = new FahrenheitMenuClickListener(fragmentimpl);
                ((MenuItemImpl) fahrenheitItem).setOnMenuItemClickListener(fahrenheitListener);
                popupMenu.show();
            }
            break;
        }
        }
        
    }

}
