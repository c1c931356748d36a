package app.editrecord;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

/**
 * Moves the record's start time while keeping its previous end time where possible.
 */
public final class RecordTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EditRecordParamsFragment fragment;

    public RecordTimeSetListener(EditRecordParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        RecordInfoData record = ((EditRecordData) fragment.editRecordViewModel.stateRelay.d()).recordInfo;
        // The old start's seconds and nanos are kept, and only the hour and minute change.
        LocalDateTime start = record.date.withHour(hourOfDay).withMinute(minute);
        LocalTime end = record.date.toLocalTime().plus(record.durationMs, ChronoUnit.MILLIS);
        // duration until the previous end time, or zero if the new start is not before it
        int durationMillis = end.compareTo(start.toLocalTime()) > 0
                ? (end.toSecondOfDay() - start.toLocalTime().toSecondOfDay()) * 1000 : 0;
        // For example, a new start of 09:00:00 and an old end of 10:30:00 give 5400 s, stored as
        // 5400000 ms, with any sub-second part dropped by toSecondOfDay.
        RecordInfoData updated = record.copy(record.weather, start, durationMillis, record.note);
        fragment.editRecordViewModel.updateDescription(updated);
    }
}
