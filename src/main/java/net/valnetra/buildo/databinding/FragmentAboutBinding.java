/*
 * Inflates the fragment_about layout and exposes its ConstraintLayout root, three SectionView
 * children and the version TextView as public final fields. inflate looks up six children in a
 * fixed order inside a labelled block. The first missing child records its id and leaves the
 * block. That id is then reported by resource name in a NullPointerException, so a partly built
 * binding is never returned.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.widget.section.SectionView;

public final class FragmentAboutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SectionView sectionFeedback;

    public final SectionView sectionLegal;

    public final SectionView sectionTutorial;

    public final TextView textVersion;

    public FragmentAboutBinding(ConstraintLayout rootView, ImageView imageLogo,
            SectionView sectionFeedback, SectionView sectionLegal,
            SectionView sectionTutorial, TextView textLink,
            TextView textVersion) {
        this.rootView = rootView;
        this.sectionFeedback = sectionFeedback;
        this.sectionLegal = sectionLegal;
        this.sectionTutorial = sectionTutorial;
        this.textVersion = textVersion;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Here parent supplies only layout params. When attachToParent is true, parent must be
        // non-null, and the root is added before the lookups run, so it is already attached if a
        // later lookup throws.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            // Lookups run in this order. If both image_logo and text_version are missing, the
            // exception names image_logo and the later lookups never run.
            ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(root, R.id.image_logo);
            if (imageLogo == null) {
                id = R.id.image_logo;
                break missingId;
            }

            SectionView sectionFeedback = (SectionView) ViewBindings.findChildViewById(root, R.id.section_feedback);
            if (sectionFeedback == null) {
                id = R.id.section_feedback;
                break missingId;
            }

            SectionView sectionLegal = (SectionView) ViewBindings.findChildViewById(root, R.id.section_legal);
            if (sectionLegal == null) {
                id = R.id.section_legal;
                break missingId;
            }

            SectionView sectionTutorial = (SectionView) ViewBindings.findChildViewById(root, R.id.section_tutorial);
            if (sectionTutorial == null) {
                id = R.id.section_tutorial;
                break missingId;
            }

            TextView textLink = (TextView) ViewBindings.findChildViewById(root, R.id.text_link);
            if (textLink == null) {
                id = R.id.text_link;
                break missingId;
            }

            TextView textVersion = (TextView) ViewBindings.findChildViewById(root, R.id.text_version);
            if (textVersion == null) {
                id = R.id.text_version;
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other type
            // throws ClassCastException instead of the missing-id error.
            return new FragmentAboutBinding((ConstraintLayout) root, imageLogo, sectionFeedback,
                sectionLegal, sectionTutorial, textLink, textVersion);
        }
        // getResourceName turns the recorded int id into its full package:type/entry name, which
        // is appended to the message so the failure is readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
