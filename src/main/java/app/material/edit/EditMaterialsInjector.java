/*
 * Declares a single method that injects an EditMaterialsFragment instance.
 */
package app.material.edit;

import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;

public interface EditMaterialsInjector {
    void inject(EditMaterialsFragment fragment);
}
