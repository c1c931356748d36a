package records;

import app.records.navigation.ShowEditRecordAction;
import app.workers.ui.DefaultMarker;

/**
 * Opens a record in the record editor from its details: ShowEditRecordAction's navigation, with
 * the construction id first.
 */
public class EditRecordDirections extends ShowEditRecordAction implements d1.q_2 {
    public EditRecordDirections(long constructionId, long recordId, DefaultMarker marker) {
        super(recordId, constructionId, marker);
    }

    @Override
    public android.os.Bundle a() {
        return getArguments();
    }

    @Override
    public int b() {
        return getActionId();
    }
}
