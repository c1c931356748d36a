/*
 * Click listener that builds a MaterialClickRunnable from the adapter, material and tag, and runs
 * it only when the adapter has a listener.
 */
package app.material.edit;

import android.view.View;

import app.adapter.MaterialClickRunnable;

import java.util.Objects;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialAdapter;

public final class MaterialClickListener implements View.OnClickListener {
    public final Material material;

    public final MaterialAdapter presenter;

    public final String tag;

    public MaterialClickListener(MaterialAdapter presenter, Material material, String tag) {
        this.presenter = presenter;
        this.material = material;
        this.tag = tag;
    }

    public void onClick(View view) {
        // A null presenter throws NullPointerException on click, before the runnable is built or
        // the listener field is read.
        Objects.requireNonNull(this.presenter);
        // The runnable is built on every click, even when it is then not run.
        MaterialClickRunnable runnable = new MaterialClickRunnable(this.presenter, this.material, this.tag, 1);
        // Only dispatch when the adapter has a listener attached
        if (this.presenter.listener != null) {
            runnable.run();
        }
    }
}
