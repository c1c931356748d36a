/*
 * LiveData observer that redraws a record's time-log card on each emission. It clears the card's
 * container and inflates one row binding per log, attached to the container. For workers it also
 * totals the hours into the card's sum text; the kind decides which attendance type each log is
 * cast to.
 */
package details;

import android.view.LayoutInflater;

import androidx.lifecycle.Observer;

import java.util.List;

import app.construction2.MachineRecordAttendance;
import app.construction2.WorkerRecordAttendance;
import dates.DateFormatter;
import net.valnetra.buildo.databinding.CardTimeLogsContainerBinding;
import net.valnetra.buildo.databinding.ItemRecordDetailsTimeLogBinding;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;

/**
 * Shows a record's time logs as rows of a card, one row (name, amount) per entry: kind 1 the
 * workers' hours with their sum, kind 0 the machines' work in each machine's unit.
 */
public final class TimeLogsObserver implements Observer<List<?>> {
    public final RecordDetailsFragment fragment;
    public final CardTimeLogsContainerBinding binding;
    public final int kind;

    public TimeLogsObserver(RecordDetailsFragment fragment, CardTimeLogsContainerBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<?> logs) {
        LayoutInflater inflater = fragment.getLayoutInflater();
        // The card is rebuilt from scratch on every emission; without this, rows from earlier
        // lists would pile up.
        binding.layoutTimeLogs.removeAllViews();
        double sum = 0;
        for (Object log : logs) {
            // attachToParent is true, so the row is already added to layoutTimeLogs and the
            // binding is kept only to set its texts.
            ItemRecordDetailsTimeLogBinding row = ItemRecordDetailsTimeLogBinding.inflate(inflater, binding.layoutTimeLogs, true);
            if (kind == 1) {
                WorkerRecordAttendance worker = (WorkerRecordAttendance) log;
                row.textName.setText(worker.name);
                row.textHours.setText(DateFormatter.formatHours(worker.hours));
                // For example, logs of 7.5 and 2.0 hours give rows "7.5" and "2" and a sum of
                // "9.5", since formatHours drops trailing zeros.
                sum += worker.hours;
            } else {
                MachineRecordAttendance machine = (MachineRecordAttendance) log;
                row.textName.setText(machine.name);
                row.textHours.setText(DateFormatter.formatAmount(machine.amount, machine.unitOfMeasure));
            }
        }
        // Machine amounts are never summed, so for kind 0 textHoursSum keeps whatever it held. For
        // workers, an empty list shows a sum of "0".
        if (kind == 1) {
            binding.textHoursSum.setText(DateFormatter.formatHours(sum));
        }
    }
}
