/*
 * Inflates the time log row layout and returns typed references to its three text views, throwing
 * if any expected child is absent, including the guideline. `inflate` is this class's only
 * factory: it inflates the layout, attaches it only if asked, then checks each ID in a fixed order
 * before calling the constructor.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class ItemTimeLogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView textConstruction;

  public final TextView textDate;

  public final TextView textHours;

  /**
   * Takes the guideline as an argument but keeps only the root and the three text views as fields.
   */
  public ItemTimeLogBinding(ConstraintLayout rootView,
      Guideline guidelineConstructionName, TextView textConstruction,
      TextView textDate, TextView textHours) {
    this.rootView = rootView;
    this.textConstruction = textConstruction;
    this.textDate = textDate;
    this.textHours = textHours;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemTimeLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // suited to that parent. The `addView` below then attaches it only when requested, and throws
    // if the parent is null.
    View root = inflater.inflate(R.layout.item_time_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline_construction_name;
      Guideline guidelineConstructionName = ViewBindings.findChildViewById(root, id);
      if (guidelineConstructionName == null) {
        break missingId;
      }

      id = R.id.text_construction;
      TextView textConstruction = ViewBindings.findChildViewById(root, id);
      if (textConstruction == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(root, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_hours;
      TextView textHours = ViewBindings.findChildViewById(root, id);
      if (textHours == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a `ConstraintLayout`; any other root
      // throws `ClassCastException` here.
      return new ItemTimeLogBinding((ConstraintLayout) root, guidelineConstructionName,
          textConstruction, textDate, textHours);
    }
    // `id` still holds the last ID tried. So if the guideline and `text_construction` were found
    // but `text_date` is missing, the message names `text_date`, never a later ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
