/*
 * Inflates the header_log layout under a ConstraintLayout root and exposes two of its labels,
 * entity type and work. inflate requires four children in order: the guideline_50p guideline, then
 * the entity-type, presence and work labels. It throws a NullPointerException naming the first one
 * it does not find.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class HeaderLogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView labelEntityType;

  public final TextView labelWork;

  public HeaderLogBinding(ConstraintLayout rootView, Guideline guideline,
      TextView labelEntityType, TextView labelPresence,
      TextView labelWork) {
    this.rootView = rootView;
    this.labelEntityType = labelEntityType;
    this.labelWork = labelWork;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HeaderLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; addView runs only when attachToParent is true, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.header_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.guideline_50p;
      // The guideline must be present and must be a ConstraintLayout Guideline for inflate to
      // succeed; any other type at this ID throws ClassCastException.
      Guideline guideline50p = (Guideline) ViewBindings.findChildViewById(root, id);
      if (guideline50p == null) {
        break missingId;
      }

      id = R.id.label_entity_type;
      TextView labelEntityType = (TextView) ViewBindings.findChildViewById(root, id);
      if (labelEntityType == null) {
        break missingId;
      }

      id = R.id.label_presence;
      TextView labelPresence = (TextView) ViewBindings.findChildViewById(root, id);
      if (labelPresence == null) {
        break missingId;
      }

      id = R.id.label_work;
      TextView labelWork = (TextView) ViewBindings.findChildViewById(root, id);
      if (labelWork == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new HeaderLogBinding((ConstraintLayout) root, guideline50p, labelEntityType,
          labelPresence, labelWork);
    }
    // For example, if label_presence is missing, the guideline and entity-type lookups pass, id
    // ends as label_presence, and label_work is never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
