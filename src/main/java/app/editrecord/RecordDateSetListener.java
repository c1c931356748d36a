/*
 * Takes the day chosen in the date picker, moves the record onto it while keeping its time and
 * other fields, and hands the copy to the view model.
 */
package app.editrecord;

import com.google.android.material.datepicker.v_2;

import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

/**
 * Moves the record to the picked day, keeping its time of day.
 */
public final class RecordDateSetListener implements v_2 {
    public final EditRecordParamsFragment fragment;

    public RecordDateSetListener(EditRecordParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void a(Object selection) {
        Long millis = (Long) selection;
        // A null selection leaves the record unchanged.
        if (millis != null) {
            long longValue = millis;
            RecordInfoData record = ((EditRecordData) fragment.editRecordViewModel.stateRelay.d()).recordInfo;
            LocalDate date = LocalDateTime.ofInstant(Instant.ofEpochMilli(longValue), ZoneOffset.UTC).toLocalDate();
            // Year is set before day-of-year: setting day 366 first on a record in a non-leap year
            // throws DateTimeException, while setting the leap year first lets day 366 pass.
            LocalDateTime start = record.date.withYear(date.getYear()).withDayOfYear(date.getDayOfYear());
            RecordInfoData updated = record.copy(record.weather, start, record.durationMs, record.note);
            fragment.editRecordViewModel.updateDescription(updated);
        }
    }
}
