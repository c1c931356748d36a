/*
 * Binds a selectable log row: a ConstraintLayout with a presence CheckBox, a guideline, and text
 * views for the entity and the hours. inflate creates and optionally attaches the row, then finds
 * the four children by id in that order. The checkbox and both text views are stored as fields,
 * and a() returns the root. The first missing id throws a NullPointerException naming it.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemSelectableLogBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxPresence;

  @NonNull
  public final TextView textEntity;

  @NonNull
  public final TextView textHours;

  /**
   * guideline is accepted but not stored; the root, checkbox and two text views become fields.
   */
  public ItemSelectableLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxPresence, @NonNull Guideline guideline,
      @NonNull TextView textEntity, @NonNull TextView textHours) {
    this.rootView = rootView;
    this.checkboxPresence = checkboxPresence;
    this.textEntity = textEntity;
    this.textHours = textHours;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; the row is attached just below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_selectable_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and a null leaves id at the failed view. For example, if
    // text_entity is missing, the checkbox and guideline have been found and the message names
    // text_entity.
    missingId: {
      id = R.id.checkbox_presence;
      CheckBox checkboxPresence = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkboxPresence == null) {
        break missingId;
      }

      // The guideline is found under R.id.guideline_50p and passed to the constructor's guideline
      // parameter.
      id = R.id.guideline_50p;
      Guideline guideline50P = (Guideline) ViewBindings.findChildViewById(root, id);
      if (guideline50P == null) {
        break missingId;
      }

      id = R.id.text_entity;
      TextView textEntity = (TextView) ViewBindings.findChildViewById(root, id);
      if (textEntity == null) {
        break missingId;
      }

      id = R.id.text_hours;
      TextView textHours = (TextView) ViewBindings.findChildViewById(root, id);
      if (textHours == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemSelectableLogBinding((ConstraintLayout) root, checkboxPresence,
          guideline50P, textEntity, textHours);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
