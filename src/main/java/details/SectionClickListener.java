package details;

import android.view.View;

import app.navigation2.ShowMachineLogsDirections;
import app.navigation2.ShowWorkerLogsDirections;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;

/**
 * A tap on a time-log card's caption opens that part of the record in the editor: kind 1 the
 * workers' logs, kind 0 the machines' logs.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final RecordDetailsFragment fragment;
    public final int kind;

    public SectionClickListener(RecordDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long recordId = fragment.recordId;
        long constructionId = fragment.viewModel.args.constructionId;
        if (kind == 1) {
            fragment.getRouter().navigate(new ShowWorkerLogsDirections(recordId, constructionId));
        } else {
            fragment.getRouter().navigate(new ShowMachineLogsDirections(recordId, constructionId));
        }
    }
}
