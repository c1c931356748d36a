/*
 * Function that passes its List argument and the stored material id to
 * MaterialViewModel.createMaterialItem and returns the result; a non-List argument throws
 * ClassCastException.
 */
package app.material.edit;

import java.util.List;

import core.functional.ThrowingFunction;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;

public final class MaterialByIdMapper implements ThrowingFunction {
    public final long materialId;

    public MaterialByIdMapper(long materialId) {
        this.materialId = materialId;
    }

    @Override // core.functional.ThrowingFunction
    public Object apply(Object obj) {
        return MaterialViewModel.createMaterialItem((List) obj, this.materialId);
    }
}
