/*
 * Time picker callback that stores the picked time as the default start time, checking it against
 * the range captured when the picker opened.
 */
package app.ui.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.time.LocalTime;

import java.util.Objects;

import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

/**
 * Stores a picked start time; the end time follows when the new start lies after it.
 */
public final class RangeStartTimeListener
implements TimePickerDialog.OnTimeSetListener {
    
    public final SettingsFragment fragment;
    public final DayDuration range;

    public RangeStartTimeListener(SettingsFragment fragment,DayDuration range) {
        this.fragment = fragment;
        this.range = range;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int value) {
        final int minute = value;

        final SettingsFragment fragmentimpl = this.fragment;
        final DayDuration timerange = this.range;
        {
            Objects.requireNonNull(fragmentimpl);
            // LocalTime.of throws DateTimeException if hour is outside 0 to 23 or minute outside 0
            // to 59.
            LocalTime time = LocalTime.of(hour,minute);
            // Compares with the captured range, not the current setting; e.g. end 17:00 and picked
            // start 18:15 store 18:15 as both start and end.
            if (time.isAfter(timerange.end)) {
                fragmentimpl.viewModel.settings.defaultEndTime.set(time);
            }
            fragmentimpl.viewModel.settings.defaultStartTime.set(time);
        }
    }

}
