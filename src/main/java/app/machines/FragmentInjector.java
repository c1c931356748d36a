/*
 * Declares the single method through which dependencies are supplied to
 * EditMachinesAttendanceFragment.
 */
package app.machines;

import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;

public interface FragmentInjector {
  void inject(EditMachinesAttendanceFragment editMachinesAttendanceFragment);
}
