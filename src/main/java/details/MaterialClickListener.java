package details;

import android.view.View;

import app.navigation2.ShowEditMaterialsDirections;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;

/**
 * A tap on the materials card's caption (kind 0) opens the record's materials in the editor.
 */
public final class MaterialClickListener implements View.OnClickListener {
    public final RecordDetailsFragment fragment;
    public final int kind;

    public MaterialClickListener(RecordDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.getRouter().navigate(new ShowEditMaterialsDirections(fragment.recordId, fragment.viewModel.args.constructionId));
    }
}
