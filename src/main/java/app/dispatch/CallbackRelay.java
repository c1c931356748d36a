package app.dispatch;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import app.editrecord.RecordSecondsListener;
import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;
import app.ui.Callback;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

/**
 * What a tap on a record-parameters row does, chosen by kind. Kind 29 (the end-time row) opens a
 * time picker at the record's end (start plus duration), in the device's 12 or 24 hour mode; the
 * picked time goes to RecordSecondsListener.
 */
public final class CallbackRelay implements Callback {
    public final Object target;
    public final int kind;

    public CallbackRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        EditRecordParamsFragment fragment = (EditRecordParamsFragment) target;
        RecordInfoData record = ((EditRecordData) fragment.editRecordViewModel.stateRelay.d()).recordInfo;
        LocalTime end = record.date.toLocalTime().plus(record.durationMs, ChronoUnit.MILLIS);
        new TimePickerDialog(fragment.requireContext(), new RecordSecondsListener(fragment), end.getHour(), end.getMinute(),
                DateFormat.is24HourFormat(fragment.requireContext())).show();
    }
}
