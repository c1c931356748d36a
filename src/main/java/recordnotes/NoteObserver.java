package recordnotes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.records.adapter.RecordInfoData;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

/**
 * Receives the note the note editor returns (kind 2: the record-parameters step) and stores it in
 * the record it was opened for; it then stops observing, so one edit is stored once.
 */
public final class NoteObserver implements Observer<Object> {
    public final EditRecordParamsFragment fragment;
    public final RecordInfoData record;
    public final LiveData liveData;
    public final int kind;

    public NoteObserver(EditRecordParamsFragment fragment, RecordInfoData record, LiveData liveData, int kind) {
        this.fragment = fragment;
        this.record = record;
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object note) {
        if (note == null || record == null) {
            return;
        }
        fragment.editRecordViewModel.updateDescription(record.copy(record.weather, record.date, record.durationMs, (String) note));
        liveData.removeObserver(this);
    }
}
