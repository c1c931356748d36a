/*
 * Inflates fragment_edit_record_params, whose ScrollView root holds an included note section and
 * two SectionView children. The note include is found as a View, then wrapped with
 * SectionRecordNoteBinding.bind and stored as a nested binding. The date and weather sections are
 * stored directly. Children are checked in order, and the first missing one is named in a
 * NullPointerException.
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

public final class FragmentEditRecordParamsBinding implements ViewBinding {
    public final ScrollView rootView;

    public final SectionRecordNoteBinding layoutNote;

    public final SectionView sectionDate;

    public final SectionView sectionWeather;

    public FragmentEditRecordParamsBinding(ScrollView rootView,
            SectionRecordNoteBinding layoutNote, SectionView sectionDate,
            SectionView sectionWeather) {
        this.rootView = rootView;
        this.layoutNote = layoutNote;
        this.sectionDate = sectionDate;
        this.sectionWeather = sectionWeather;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentEditRecordParamsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params. When attachToParent is true it must be non-null, and
        // the root is attached before any child is checked.
        View root = inflater.inflate(R.layout.fragment_edit_record_params, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            View layoutNote = ViewBindings.findChildViewById(root, R.id.layout_note);
            if (layoutNote == null) {
                id = R.id.layout_note;
                break missingId;
            }
            // Wrapping happens before section_date is looked up. An exception from
            // SectionRecordNoteBinding.bind therefore ends inflation before the section checks and
            // bypasses the missing-id message.
            SectionRecordNoteBinding viewLayoutNote = SectionRecordNoteBinding.bind(layoutNote);

            SectionView sectionDate = (SectionView) ViewBindings.findChildViewById(root, R.id.section_date);
            if (sectionDate == null) {
                id = R.id.section_date;
                break missingId;
            }

            // If both sections are missing, section_date is the one reported, because the weather
            // lookup never runs.
            SectionView sectionWeather = (SectionView) ViewBindings.findChildViewById(root, R.id.section_weather);
            if (sectionWeather == null) {
                id = R.id.section_weather;
                break missingId;
            }

            // The cast requires a ScrollView root element. The constructor receives the nested
            // note binding rather than the raw View.
            return new FragmentEditRecordParamsBinding((ScrollView) root, viewLayoutNote,
                sectionDate, sectionWeather);
        }
        // Resolves the recorded id to its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
