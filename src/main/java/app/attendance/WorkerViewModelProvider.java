/*
 * Lazily creates the view model for one worker's attendance through the fragment's factory,
 * pairing the fragment's construction id with the worker id fixed when the provider is built.
 */
package app.attendance;

import javax.inject.Provider;

import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;

public final class WorkerViewModelProvider implements Provider {
    public final EditWorkersAttendanceFragment fragment;
    public final long id;

    public WorkerViewModelProvider(EditWorkersAttendanceFragment fragment, long id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unused")
    public final Object get() {
        // constructionId is read at call time, not when the provider is constructed.
        return fragment.viewModelFactory.create(new WorkerAttendanceArgs(fragment.constructionId, id));
    }
}
