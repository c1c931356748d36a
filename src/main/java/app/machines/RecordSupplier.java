package app.machines;

import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;

public final class RecordSupplier implements javax.inject.Provider {
    public final EditMachinesAttendanceFragment fragment;
    public final long recordId;

    public RecordSupplier(EditMachinesAttendanceFragment fragment, long recordId) {
        this.fragment = fragment;
        this.recordId = recordId;
    }

    /**
     * Reads the fragment's factory on each call, not at construction, and pairs the fragment's
     * constructionId with this recordId.
     */
    @Override
    public final Object get() {
        return fragment.viewModelFactory.create(new AttendanceParams(fragment.constructionId, recordId));
    }
}
