package app.editrecord;

import androidx.lifecycle.Observer;

import app.entity.RecordEntity;
import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;
import app.ui.Callback;
import app.util.DateFormatter;

import j$.time.ZoneId;
import j$.time.temporal.ChronoUnit;

import net.valnetra.buildo.databinding.FragmentEditRecordParamsBinding;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

/**
 * This one object both renders record state and opens the date picker when an event arrives.
 */
public final class EditRecordParamsObserver implements Observer, Callback {
    public final EditRecordParamsFragment fragment;

    public EditRecordParamsObserver(EditRecordParamsFragment fragment) {
        this.fragment = fragment;
    }

    /** Opens a date picker preset to the record's day. */
    @Override public void onEvent(Object event) {
        RecordInfoData record = ((EditRecordData) fragment.viewModel.state.d()).record;
        com.google.android.material.datepicker.t_2.d_2 builder = com.google.android.material.datepicker.t_2.d_2.b();
        // The day is given as UTC midnight in millis, seconds times 1000, so 1970-01-02 becomes
        // 86400000, matching the UTC reading in RecordDateSetListener.
        builder.e = record.start.e().atStartOfDay(ZoneId.of("UTC")).toEpochSecond() * 1000L;
        com.google.android.material.datepicker.t_2 picker = builder.a();
        RecordDateSetListener listener = new RecordDateSetListener(fragment);
        picker.E.add(listener);
        picker.g(fragment.getChildFragmentManager(), null);
    }

    /** Shows the current record values. */
    @Override public void onChanged(Object value) {
        EditRecordData data = (EditRecordData) value;
        RecordEntity entity = data.record.entity;
        fragment.valueItem.value = DateFormatter.formatValue(entity.value, fragment.viewModel.preferences.valueFormat.get());
        // entity.count is cast to int before formatting, so only its low 32 bits are used.
        fragment.countItem.value = DateFormatter.formatCount(fragment.getResources(), (int) entity.count);
        ((FragmentEditRecordParamsBinding) fragment.binding).paramsCard.updateItem(fragment.countItem);
        ((FragmentEditRecordParamsBinding) fragment.binding).paramsCard.updateItem(fragment.valueItem);
        RecordInfoData record = data.record;
        fragment.dateItem.value = DateFormatter.formatDate(record.start.e());
        fragment.startTimeItem.value = DateFormatter.formatTime(record.start.toLocalTime());
        // No end time is stored, so the displayed end is derived from start and durationMillis.
        fragment.endTimeItem.value = DateFormatter.formatTime(record.start.i(record.durationMillis, ChronoUnit.MILLIS).toLocalTime());
        ((FragmentEditRecordParamsBinding) fragment.binding).timeCard.updateItem(fragment.dateItem);
        ((FragmentEditRecordParamsBinding) fragment.binding).timeCard.updateItem(fragment.startTimeItem);
        ((FragmentEditRecordParamsBinding) fragment.binding).timeCard.updateItem(fragment.endTimeItem);
        ((FragmentEditRecordParamsBinding) fragment.binding).note.text.setText(data.record.note);
    }
}
