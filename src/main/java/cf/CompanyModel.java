package cf;

import android.view.View;

import function.Callback;

import java.util.UUID;

/**
 * One row of a SectionView: a caption with the current value under it, an optional view at the
 * end of the row (a checkbox, say) and what a tap on the row does. The row is found again by id
 * when its value changes.
 */
public final class CompanyModel {
    public UUID id;
    public String caption;
    public String title;
    public String subtitle;
    public View actionView;
    public boolean visible = true;
    /** Handler of a tap on the row; SectionView hands it this model. */
    public Callback<Object> action;

    public CompanyModel() {
    }

    /** The parameter is the unused marker of the generated default-argument constructor. */
    public CompanyModel(Object marker) {
    }
}
