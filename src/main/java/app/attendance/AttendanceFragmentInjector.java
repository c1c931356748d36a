/*
 * Lets a generated component inject dependencies into the workers attendance fragment.
 */
package app.attendance;

import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;

public interface AttendanceFragmentInjector {
    void injectFragment(EditWorkersAttendanceFragment fragment);
}
