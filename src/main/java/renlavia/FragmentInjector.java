/*
 * Contract that BaseRenlaViaFragment casts its component to for injection.
 */
package renlavia;

import net.valnetra.buildo.ui.scope.attendance.machines.RenlaViaFragment;

public interface FragmentInjector {
  void inject(RenlaViaFragment fragment);
}
