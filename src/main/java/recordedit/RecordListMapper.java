/*
 * Step that turns a loaded list into what the save step expects, passing the id and the list to
 * the view model's static builder. Callers pair its type with an ApiCallMapper type on the same
 * side of the split: 0 with 0 for descriptions, and 3 with 4 for materials.
 */
package recordedit;

import java.util.List;

import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;

import core.functional.f_2;

public final class RecordListMapper implements f_2
{
    public final int type;
    public final long id;

    public RecordListMapper(long id, int type) {
        this.type = type;
        this.id = id;
    }

    // Types 0 to 2 map a description list, other types a material list.
    @Override
    public Object apply(Object o) {
        switch (type) {
            case 0:
            case 1:
            case 2:
                // The id comes first here, but last for createMaterialItem below.
                return DescriptionViewModel.buildParams(id, (List) o);
            default:
                return MaterialViewModel.createMaterialItem((List) o, id);
        }
    }
}
