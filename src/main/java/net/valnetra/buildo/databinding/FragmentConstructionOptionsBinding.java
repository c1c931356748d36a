/*
 * Inflates fragment_construction_options, whose root is a ScrollView, and keeps references to its
 * two SectionView children. inflate looks up section_construction and then section_investor.
 * Whichever is missing first is named in a NullPointerException thrown after the labelled block.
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

public final class FragmentConstructionOptionsBinding implements ViewBinding {
    public final ScrollView rootView;

    public final SectionView sectionConstruction;

    public final SectionView sectionInvestor;

    public FragmentConstructionOptionsBinding(ScrollView rootView,
            SectionView sectionConstruction, SectionView sectionInvestor) {
        this.rootView = rootView;
        this.sectionConstruction = sectionConstruction;
        this.sectionInvestor = sectionInvestor;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentConstructionOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens by hand when requested, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_construction_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            // If both sections are missing, the error names section_construction, because the
            // lookup for section_investor is never reached.
            SectionView sectionConstruction = (SectionView) ViewBindings.findChildViewById(root, R.id.section_construction);
            if (sectionConstruction == null) {
                id = R.id.section_construction;
                break missingId;
            }

            SectionView sectionInvestor = (SectionView) ViewBindings.findChildViewById(root, R.id.section_investor);
            if (sectionInvestor == null) {
                id = R.id.section_investor;
                break missingId;
            }

            // The root is cast to ScrollView, so changing the layout's root element type also
            // requires changing this class's rootView type.
            return new FragmentConstructionOptionsBinding((ScrollView) root, sectionConstruction,
                sectionInvestor);
        }
        // Converts the recorded id to its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
