/*
 * Handles a dialog button press by opening the worker editor with a new, blank worker tied to the
 * fragment's current construction, navigating through the fragment's router.
 */
package app.attendance;

import android.content.DialogInterface;

import app.core.AppDirections;

import java.util.UUID;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;

public final class AddWorkerClickListener implements DialogInterface.OnClickListener {
    public final EditWorkersAttendanceFragment fragment;

    public AddWorkerClickListener(EditWorkersAttendanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unused")
    public final void onClick(DialogInterface dialog, int which) {
        // A fresh random UUID is drawn on every click, so each press starts a distinct worker;
        // which is ignored, so any button wired here acts the same.
        AppDirections.ShowEditWorkerAction action = AppDirections.editWorker(new WorkerEntity(0L, UUID.randomUUID(), "", "", ""));
        action.setConstructionId(fragment.constructionId);
        fragment.getRouter().navigate(action);
    }
}
