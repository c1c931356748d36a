/*
 * Binds a LinearLayout holding a description text and its label. inflate creates and optionally
 * attaches the view, then requires both text views to be present by id. The binding exposes only
 * the description text view and the root, which a() returns. A missing id throws a
 * NullPointerException that names it.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemRecordDetailDescriptionBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textDescription;

  /**
   * textLabelDescription is a parameter but is not kept; the binding exposes only textDescription
   * besides the root.
   */
  public ItemRecordDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDescription, @NonNull TextView textLabelDescription) {
    this.rootView = rootView;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // text_description is checked first, so when both views are absent the error names it rather
      // than the label.
      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_label_description;
      // The label must still be present for binding to succeed, even though no field exposes it.
      TextView textLabelDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (textLabelDescription == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemRecordDetailDescriptionBinding((LinearLayout) root, textDescription,
          textLabelDescription);
    }
    // Resource name of the first id whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
