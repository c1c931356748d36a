/*
 * Turns the record card layout into a typed holder. inflate inflates the layout, optionally
 * attaches it, then finds six children by id in a fixed order: a divider, a "more" icon and four
 * text views. When all are found, the constructor keeps the CardView root, the icon and the four
 * text views as fields, and a() returns the root. The first missing id ends binding with a
 * NullPointerException naming it, so no partly filled binding is ever returned.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemRecordBinding implements a_2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPhotosCount;

  /**
   * Accepts divider but does not store it; only imageMore and the four text views become fields
   * alongside the root.
   */
  public ItemRecordBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView imageMore, @NonNull TextView textDate, @NonNull TextView textDay,
      @NonNull TextView textDescription, @NonNull TextView textPhotosCount) {
    this.rootView = rootView;
    this.imageMore = imageMore;
    this.textDate = textDate;
    this.textDay = textDay;
    this.textDescription = textDescription;
    this.textPhotosCount = textPhotosCount;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attaching is done explicitly
    // when attachToParent is true, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and a null breaks out with id still pointing at the failed view.
    // For example, if text_day is absent, divider, image_more and text_date have already been
    // found, id is R.id.text_day, and that name appears in the message.
    missingId: {
      id = R.id.divider;
      // Only null is checked for the divider, so any view type with this id passes.
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_photos_count;
      TextView textPhotosCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (textPhotosCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A layout root that is not a CardView throws
      // ClassCastException here.
      return new ItemRecordBinding((CardView) root, divider, imageMore, textDate, textDay,
          textDescription, textPhotosCount);
    }
    // Resolves the stored id to its resource name for the error message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
