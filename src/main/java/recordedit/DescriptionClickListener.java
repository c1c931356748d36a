/*
 * Handles a click on a description row by running a DescriptionRunnable, built with type 1 from
 * the adapter, the description and a text. It runs only while the adapter has a listener;
 * otherwise the click has no effect.
 */
package recordedit;

import android.view.View;

import actions.DescriptionRunnable;

import java.util.Objects;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionAdapter;

public final class DescriptionClickListener implements View.OnClickListener {
    public final DescriptionAdapter presenter;
    public final Description description;
    public final String text;

    public DescriptionClickListener(DescriptionAdapter presenter, Description description, String text) {
        this.presenter = presenter;
        this.description = description;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // A null adapter throws NullPointerException before anything else happens.
        Objects.requireNonNull(this.presenter);
		// The runnable is built before the listener check, so it is created even when the click
		// ends up doing nothing.
		final DescriptionRunnable r = new DescriptionRunnable(presenter, description, text, 1);
    	final DescriptionAdapter.OnDescriptionActionListener listener = this.presenter.listener;
        if (listener != null) r.run();
    }
}
