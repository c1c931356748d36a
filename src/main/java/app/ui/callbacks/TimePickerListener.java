/*
 * Writes the hour and minute chosen in a time picker into the fragment's current
 * NotificationSettings and passes that same object back to updateSettings.
 */
package app.ui.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.welvavel.NotificationSettings;

import net.valnetra.buildo.ui.scope.settings_global.WelvaVelFragment;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final WelvaVelFragment fragment;

    public TimePickerListener(final WelvaVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
        final NotificationSettings current = (NotificationSettings) fragment.viewModel.notificationSettings.d();
        // TimePickerDialog reports hourOfDay in 24-hour form, so half past five in the afternoon
        // arrives as 17 and 30.
        current.time = new NotificationSettings.NotificationTime(hourOfDay, minute);
        fragment.viewModel.updateSettings(current);
    }
}
