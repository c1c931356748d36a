/*
 * Bridges a checkbox in the time-log list to the adapter's item listener. It reports which
 * RecordTimeLogData was toggled and its new checked state.
 */
package app.records.adapter;

import android.widget.CompoundButton;

import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;

import app.listeners.ItemCheckListener;

public final class TimeLogCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RecordTimeLogAdapter owner;
    public final RecordTimeLogData recordTimeLog;

    public TimeLogCheckListener(RecordTimeLogAdapter recordTimeLogAdapter, RecordTimeLogData recordTimeLogData) {
        this.owner = recordTimeLogAdapter;
        this.recordTimeLog = recordTimeLogData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RecordTimeLogAdapter recordTimeLogAdapter = this.owner;
        RecordTimeLogData recordTimeLogData = this.recordTimeLog;
        // The listener is read from the adapter on every change, not at construction. A listener
        // set later is therefore used, and a null listener makes the change a no-op.
        ItemCheckListener<RecordTimeLogData> listener = recordTimeLogAdapter.clickListener;
        if (listener != null) {
            listener.onItemChecked(recordTimeLogData, isChecked);
        }
    }
}
