/*
 * Mapping function that drops one photo name from the matching description. A candidate equal to
 * the stored description comes back as a new Description with the same content and with every
 * entry equal to photoName filtered out. Other candidates come back as they are.
 */
package recordedit;

import j$.util.Collection$_EL;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;

public final class DescriptionReplacer implements Function<Description, Description> {
    public final DescriptionViewModel viewModel;
    public final Description description;
    public final String photoName;

    public DescriptionReplacer(DescriptionViewModel viewModel, Description description, String photoName) {
        this.viewModel = viewModel;
        this.description = description;
        this.photoName = photoName;
    }

    @Override
    public Description apply(Description candidate) {
		// Calling getClass on the view model throws NullPointerException if it is null, so this
		// line serves as a null check.
		viewModel.getClass();
		// Removes every occurrence, e.g. [a, b, a] without a gives [b]; a name that is not present
		// yields a copy with the same photos.
		return candidate.equals(description) ?
            new Description(description.getContent(), (List<String>) Collection$_EL.stream(description.getPhotos())
                .filter(photo -> !photo.equals(photoName))
                .collect(Collectors.toList()))
            : candidate;

    }
}
