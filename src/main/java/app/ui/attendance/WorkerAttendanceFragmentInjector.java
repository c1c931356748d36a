/*
 * Entry point through which the Hilt component injects a WorkerAttendanceFragment.
 */
package app.ui.attendance;

import net.valnetra.buildo.ui.scope.attendance.workers.WorkerAttendanceFragment;

public interface WorkerAttendanceFragmentInjector {
   void injectFragment(WorkerAttendanceFragment fragment);
}
