/*
 * Declares one method through which a generated component injects an
 * EditMaterialCompatDialogFragment; injectOnce calls it.
 */
package app.material.edit;

import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;

public interface EditMaterialCompatInjector {
    void inject(EditMaterialCompatDialogFragment fragment);
}
