/*
 * Entry point the machine dialog's generated component is cast to for field injection.
 */
package app.dialog;

import net.valnetra.buildo.ui.common.dialog.EditMachineDialogFragment;

public interface EditMachineInjector {
    void inject(EditMachineDialogFragment editMachineDialogFragment);
}
