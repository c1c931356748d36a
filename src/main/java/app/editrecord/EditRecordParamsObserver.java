/*
 * Keeps the record parameters screen in step with the record state: onChanged writes the weather,
 * date, start, end and note into the screen's items and views, and call opens a date picker for
 * the record's day, whose choice goes to RecordDateSetListener.
 */
package app.editrecord;

import androidx.lifecycle.Observer;

import model.Location;
import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;
import function.Callback;
import dates.DateFormatter;

import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import net.valnetra.buildo.databinding.FragmentEditRecordParamsBinding;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

public final class EditRecordParamsObserver implements Observer, Callback {
    public final EditRecordParamsFragment fragment;

    public EditRecordParamsObserver(EditRecordParamsFragment fragment) {
        this.fragment = fragment;
    }

    /** Opens a date picker preset to the record's day. */
    @Override public void call(Object event) {
        RecordInfoData record = ((EditRecordData) fragment.editRecordViewModel.stateRelay.d()).recordInfo;
        com.google.android.material.datepicker.t_2.d_2 builder = com.google.android.material.datepicker.t_2.d_2.b();
        // The preset is midnight of the record's day in UTC, in milliseconds, so day N after the
        // epoch gives N × 86,400,000; RecordDateSetListener also reads the pick in UTC, so the
        // device's zone does not shift the day.
        builder.e = record.date.toLocalDate().atStartOfDay(ZoneId.of("UTC")).toEpochSecond() * 1000L;
        com.google.android.material.datepicker.t_2 picker = builder.a();
        RecordDateSetListener listener = new RecordDateSetListener(fragment);
        picker.E.add(listener);
        picker.g(fragment.getChildFragmentManager(), null);
    }

    /** Shows the current record values. */
    @Override public void onChanged(Object value) {
        EditRecordData data = (EditRecordData) value;
        Location entity = data.recordInfo.weather;
        // The temperature unit is read from the router afresh on each update rather than being
        // kept by this observer.
        fragment.temperatureItem.title = DateFormatter.formatValue(entity.temperature, fragment.editRecordViewModel.router.temperatureUnit.get());
        // entity.cloudiness is cast to int before formatting, so only its low 32 bits are used.
        fragment.cloudinessItem.title = DateFormatter.formatCount(fragment.getResources(), (int) entity.cloudiness);
        ((FragmentEditRecordParamsBinding) fragment.binding).sectionWeather.updateItem(fragment.cloudinessItem);
        ((FragmentEditRecordParamsBinding) fragment.binding).sectionWeather.updateItem(fragment.temperatureItem);
        RecordInfoData record = data.recordInfo;
        // The titles are assigned before the updateItem calls below, so those calls see the new
        // text.
        fragment.dateItem.title = DateFormatter.formatDate(record.date.toLocalDate());
        fragment.beginItem.title = DateFormatter.formatTime(record.date.toLocalTime());
        // The end time is start plus durationMs and wraps past midnight: 23:30 plus 3,600,000 ms
        // shows 00:30.
        fragment.endItem.title = DateFormatter.formatTime(record.date.plus(record.durationMs, ChronoUnit.MILLIS).toLocalTime());
        ((FragmentEditRecordParamsBinding) fragment.binding).sectionDate.updateItem(fragment.dateItem);
        ((FragmentEditRecordParamsBinding) fragment.binding).sectionDate.updateItem(fragment.beginItem);
        ((FragmentEditRecordParamsBinding) fragment.binding).sectionDate.updateItem(fragment.endItem);
        ((FragmentEditRecordParamsBinding) fragment.binding).layoutNote.noteText.setText(data.recordInfo.note);
    }
}
