package lanvatro;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

import app.records.RecordItemData;
import app.records.navigation.ShowRecordDetailsAction;
import callback.Callback;
import ui.records.IntervalRecordsFragment;

/**
 * Two jobs of the records list chosen by kind: kind 3 puts each page list the pager emits into
 * the list's LiveData; kind 2 opens the details of a tapped record.
 */
public final class ListConsumer implements Consumer<Object>, Callback {
    public final Object target;
    public final int kind;

    public ListConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2) {
            IntervalRecordsFragment fragment = (IntervalRecordsFragment) target;
            RecordItemData item = (RecordItemData) value;
            long constructionId = fragment.requireArguments().getLong("construction_id");
            fragment.getRouter().navigate(new ShowRecordDetailsAction(constructionId, item.recordId, null));
        } else {
            ((MutableLiveData) target).setValue(value);
        }
    }

    @Override
    public void onItem(Object item) {
        accept(item);
    }
}
