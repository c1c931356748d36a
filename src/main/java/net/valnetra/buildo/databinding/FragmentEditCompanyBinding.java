/*
 * Inflates fragment_edit_company, whose ScrollView root holds an included logo section and two
 * SectionView children. The logo include is found as a View, wrapped with SectionLogoBinding.bind
 * and stored as a nested binding, while the two sections are stored directly. The first missing
 * child stops inflation with a NullPointerException that names its id.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.widget.section.SectionView;

public final class FragmentEditCompanyBinding implements ViewBinding {
    public final ScrollView rootView;

    public final SectionLogoBinding layoutLogo;

    public final SectionView sectionBoss;

    public final SectionView sectionCompany;

    public FragmentEditCompanyBinding(ScrollView rootView,
            SectionLogoBinding layoutLogo, SectionView sectionBoss,
            SectionView sectionCompany) {
        this.rootView = rootView;
        this.layoutLogo = layoutLogo;
        this.sectionBoss = sectionBoss;
        this.sectionCompany = sectionCompany;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentEditCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attaching is requested, parent must be non-null; the root is added before the
        // lookups run.
        View root = inflater.inflate(R.layout.fragment_edit_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            View layoutLogo = ViewBindings.findChildViewById(root, R.id.layout_logo);
            if (layoutLogo == null) {
                id = R.id.layout_logo;
                break missingId;
            }
            // The include is wrapped right after it is found and before section_boss is looked up.
            // An exception from bind therefore stops inflation before the section checks, and it
            // is not reported through the missing-id message.
            SectionLogoBinding viewLayoutLogo = SectionLogoBinding.bind(layoutLogo);

            SectionView sectionBoss = (SectionView) ViewBindings.findChildViewById(root, R.id.section_boss);
            if (sectionBoss == null) {
                id = R.id.section_boss;
                break missingId;
            }

            SectionView sectionCompany = (SectionView) ViewBindings.findChildViewById(root, R.id.section_company);
            if (sectionCompany == null) {
                id = R.id.section_company;
                break missingId;
            }

            // The root must be a ScrollView for this cast to succeed. The wrapped logo binding is
            // passed, not the raw include View.
            return new FragmentEditCompanyBinding((ScrollView) root, viewLayoutLogo, sectionBoss,
                sectionCompany);
        }
        // Converts the recorded id to its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
