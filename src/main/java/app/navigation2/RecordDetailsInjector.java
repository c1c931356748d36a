/*
 * Declares a single inject method that implementations perform on a non-null
 * RecordDetailsFragment.
 */
package app.navigation2;

import androidx.annotation.NonNull;

import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;

public interface RecordDetailsInjector {
    void inject(@NonNull RecordDetailsFragment fragment);
}
