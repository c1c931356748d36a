package mappers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;

/**
 * Maps a record's descriptions to a new list in which every entry equal to the edited
 * description is replaced by its update, in the same order (kind 1: a description's text was
 * edited). The list it is given is not changed.
 */
public final class DescriptionUpdateMapper implements Function<List<Description>, List<Description>> {
    public final Object viewModel;
    public final Description description;
    public final Description updated;
    public final int kind;

    public DescriptionUpdateMapper(Object viewModel, Description description, Description updated, int kind) {
        this.viewModel = viewModel;
        this.description = description;
        this.updated = updated;
        this.kind = kind;
    }

    @Override
    public List<Description> apply(List<Description> descriptions) {
        List<Description> result = new ArrayList<>();
        for (Description item : descriptions) {
            result.add(item.equals(description) ? updated : item);
        }
        return result;
    }
}
