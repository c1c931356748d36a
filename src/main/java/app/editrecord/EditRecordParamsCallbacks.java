/*
 * Serves two roles for the record parameters screen: any error it is handed becomes a short toast,
 * and an event opens a time picker preset to the record's start time, whose choice goes to
 * RecordTimeSetListener.
 */
package app.editrecord;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.Toast;

import app.records.adapter.EditRecordData;
import function.Callback;

import java.time.LocalTime;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

public final class EditRecordParamsCallbacks implements io.reactivex.rxjava3.functions.Consumer, Callback {
    public final EditRecordParamsFragment fragment;

    public EditRecordParamsCallbacks(EditRecordParamsFragment fragment) {
        this.fragment = fragment;
    }

    /** Reports a failed request as a missing connection. */
    @Override public void accept(Object error) {
        // The error object is never examined, so every failure shows this same message.
        String message = fragment.getString(R.string.no_internet_description_weather);
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Opens a time picker for the record's start time. */
    @Override public void call(Object event) {
        LocalTime time = ((EditRecordData) fragment.editRecordViewModel.stateRelay.d()).recordInfo.date.toLocalTime();
        // The clock style follows the device's 24-hour setting, read from the fragment's context.
        new TimePickerDialog(fragment.requireContext(), new RecordTimeSetListener(fragment), time.getHour(), time.getMinute(),
                DateFormat.is24HourFormat(fragment.requireContext())).show();
    }
}
