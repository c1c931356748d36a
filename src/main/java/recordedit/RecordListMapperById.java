/*
 * Does the same mapping as RecordListMapper, but only type 0 selects the description branch. Types
 * 1 and 2, which RecordListMapper treats as descriptions, go to the material branch here.
 */
package recordedit;

import java.util.List;

import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;

import core.functional.f_2;

public final class RecordListMapperById implements f_2 {
    public final int type;
    public final long id;

    public RecordListMapperById(long id, int type) {
        this.type = type;
        this.id = id;
    }

    // Type 0 maps a description list, other types a material list.
    @Override
    public Object apply(Object o) {
        switch (type) {
            case 0:
                // The id comes first for buildParams and last for createMaterialItem.
                return DescriptionViewModel.buildParams(id, (List) o);
            default:
                return MaterialViewModel.createMaterialItem((List) o, id);
        }
    }
}
