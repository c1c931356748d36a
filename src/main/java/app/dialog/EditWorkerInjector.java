/*
 * Entry point the worker dialog's generated component is cast to for field injection.
 */
package app.dialog;

import net.valnetra.buildo.ui.common.dialog.EditWorkerDialogFragment;

public interface EditWorkerInjector {
    void inject(EditWorkerDialogFragment editWorkerDialogFragment);
}
