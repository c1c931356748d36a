/*
 * Binds a ConstraintLayout holding two ImageViews, one for the image and one for cancelling it.
 * inflate only creates and optionally attaches the view, then delegates to bind. bind can also be
 * called on a view tree inflated elsewhere. bind finds both children by id, and if either is
 * missing it throws a NullPointerException naming that id. a() returns the root layout.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemPhotoDeletableBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCancel;

  public ItemPhotoDeletableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageCancel) {
    this.rootView = rootView;
    this.image = image;
    this.imageCancel = imageCancel;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDeletableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for the parent without adding
    // it. The addView below adds it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_deletable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws even though the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDeletableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      // Looked up first, so if both ids are missing the error names image rather than
      // image_cancel.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ItemPhotoDeletableBinding((ConstraintLayout) rootView, image, imageCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
