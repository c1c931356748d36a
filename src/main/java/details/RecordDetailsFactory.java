package details;

import javax.inject.Provider;

import app.navigation2.RecordDetailsArgs;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;

/**
 * Builds the details view model through the fragment's injected factory, for the fragment's
 * record in the given construction.
 */
public final class RecordDetailsFactory implements Provider<RecordDetailsViewModel> {
    public final RecordDetailsFragment fragment;
    public final long constructionId;

    public RecordDetailsFactory(RecordDetailsFragment fragment, long constructionId) {
        this.fragment = fragment;
        this.constructionId = constructionId;
    }

    @Override
    public RecordDetailsViewModel get() {
        return fragment.viewModelFactory.create(new RecordDetailsArgs(constructionId, fragment.recordId));
    }
}
