/*
 * Mapping function applied to each description of a record. The one equal to the stored
 * description is replaced by a new Description with the same content and a photo list extended by
 * the given files' names. Every other description is returned unchanged.
 */
package recordedit;

import java.util.function.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;

public final class DescriptionPhotoAdder implements Function<Description,Description> {
    public final DescriptionViewModel viewModel;
    public final Description description;
    public final List<File> files;

    public DescriptionPhotoAdder(DescriptionViewModel viewModel, Description description, List<File> files) {
        this.viewModel = viewModel;
        this.description = description;
        this.files = files;
    }

    @Override
    public Description apply(Description candidate) {
		// Calling getClass on the view model throws NullPointerException if it is null, so this
		// line serves as a null check.
		viewModel.getClass();
		if (candidate.equals(description)) {
            // Copies the photo list before adding, so the stored description's list stays as it
            // was; e.g. [a.jpg] plus file dir/b.jpg gives [a.jpg, b.jpg].
            List<String> photos = new ArrayList<>(description.getPhotos());
            for (File file : files) {
                // Only the bare file name is kept, not the path, and names already present are
                // added again.
                photos.add(file.getName());
            }
            return new Description(description.getContent(), photos);
        }

        return candidate;
    }
}
