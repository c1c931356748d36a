/*
 * Turns a picked end time into a duration from the record's start and passes the updated copy to
 * the view model, leaving the start date-time as it was.
 */
package app.editrecord;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;

import java.time.LocalTime;

import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

/**
 * Sets the record's end time; times not after the start are ignored.
 */
public final class RecordSecondsListener implements TimePickerDialog.OnTimeSetListener {
    public final EditRecordParamsFragment fragment;

    public RecordSecondsListener(EditRecordParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        RecordInfoData record = ((EditRecordData) fragment.editRecordViewModel.stateRelay.d()).recordInfo;
        // Seconds are cleared so the comparison works at minute precision: a start of 09:15:40
        // becomes 09:15, and a pick of 09:15 is then not after it.
        LocalTime start = record.date.toLocalTime().withSecond(0);
        LocalTime end = LocalTime.of(hourOfDay, minute);
        if (end.compareTo(start) > 0) {
            // Example: 09:15 to 10:45 is 5,400 s, stored as 5,400,000 ms.
            int durationMillis = (end.toSecondOfDay() - start.toSecondOfDay()) * 1000;
            RecordInfoData updated = record.copy(record.weather, record.date, durationMillis, record.note);
            fragment.editRecordViewModel.updateDescription(updated);
        }
    }
}
