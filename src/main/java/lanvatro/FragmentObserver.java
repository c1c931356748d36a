/*
 * Updates the settings screen rows whenever the observed value changes: onChanged picks a branch
 * by kind, casts fragment and value to the types that branch needs, and sets titles on the
 * fragment's row items. The kind 5 branch also sets the checkbox and row visibility. Each branch
 * then passes the changed items to updateItem on its section view, reached through the fragment's
 * binding. A fragment or value that does not match its kind fails with a ClassCastException. Both
 * branches format times through format.
 */
package lanvatro;

import androidx.lifecycle.Observer;

import app.ui.callbacks.DayDuration;
import app.welvavel.NotificationSettings;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.valnetra.buildo.databinding.FragmentSectionViewBinding;
import net.valnetra.buildo.databinding.FragmentSettingsBinding;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.WelvaVelFragment;

/**
 * Shows settings state in section rows. Kind 5: the daily-notification settings on the
 * notifications screen (checkbox, working days, time; the two rows only while notifications are
 * on). Any other kind: the default start and end time of a new record on the settings screen.
 */
public final class FragmentObserver implements Observer<Object> {
    public final Object fragment;
    public final int kind;

    public FragmentObserver(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Any kind other than 5 falls through to the SettingsFragment branch.
        if (kind == 5) {
            WelvaVelFragment welvaVelFragment = (WelvaVelFragment) fragment;
            NotificationSettings settings = (NotificationSettings) value;
            welvaVelFragment.notificationsCheckBox.setChecked(settings.enabled);
            List<String> days = new ArrayList<>();
            // values() runs Monday to Sunday, so the names join in that order; with Monday and
            // Wednesday enabled under an English locale the title becomes "Mon, Wed".
            for (DayOfWeek day : DayOfWeek.values()) {
                if (settings.isEnabledOn(day)) {
                    days.add(day.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                }
            }
            // With no day enabled the joined title is an empty string.
            welvaVelFragment.workingDaysItem.title = String.join(", ", days);
            welvaVelFragment.workingDaysItem.visible = settings.enabled;
            // LocalTime.of throws DateTimeException if the stored hour is outside 0–23 or the
            // minute outside 0–59.
            welvaVelFragment.regularTimeItem.title = format(LocalTime.of(settings.time.hour, settings.time.minute));
            welvaVelFragment.regularTimeItem.visible = settings.enabled;
            FragmentSectionViewBinding binding = (FragmentSectionViewBinding) welvaVelFragment.binding;
            // Both fields of each item are set before this call, so the row is updated once with
            // its new title and visibility.
            binding.rootView.updateItem(welvaVelFragment.workingDaysItem);
            binding.rootView.updateItem(welvaVelFragment.regularTimeItem);
            return;
        }
        SettingsFragment settingsFragment = (SettingsFragment) fragment;
        DayDuration range = (DayDuration) value;
        settingsFragment.defaultStartItem.title = format(range.start);
        settingsFragment.defaultEndItem.title = format(range.end);
        FragmentSettingsBinding binding = (FragmentSettingsBinding) settingsFragment.binding;
        binding.sectionRecordPreferences.updateItem(settingsFragment.defaultStartItem);
        binding.sectionRecordPreferences.updateItem(settingsFragment.defaultEndItem);
    }

    private static String format(LocalTime time) {
        // Uses the default locale's short time style, so 14:05 shows as "2:05 PM" under a US
        // locale and "14:05" under a German one.
        return time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }
}
