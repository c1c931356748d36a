package recorddetails;

import android.view.View;

import app.navigation2.ShowEditRecordParamsDirections;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;

/**
 * A tap on the edit icon of a record's info card (kind 1) opens the record's parameters (date,
 * weather, note) for editing.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final RecordDetailsFragment fragment;
    public final int kind;

    public RecordClickListener(RecordDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.getRouter().navigate(new ShowEditRecordParamsDirections(fragment.recordId, fragment.viewModel.args.constructionId));
    }
}
