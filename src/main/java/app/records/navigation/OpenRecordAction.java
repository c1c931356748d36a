package app.records.navigation;

import app.workers.ui.DefaultMarker;

/**
 * Opens a record in the record editor: the same navigation as ShowEditRecordAction (recordId
 * first), under the name the new-record path uses.
 */
public class OpenRecordAction extends ShowEditRecordAction implements d1.q_2 {
    public OpenRecordAction(long recordId, long constructionId, DefaultMarker marker) {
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
