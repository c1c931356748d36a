/*
 * Wraps a layout whose root is a single ImageView. inflate builds it, adds it to the parent only
 * on request, and returns a binding whose a() yields that ImageView.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemPhotoBinding implements a_2 {
  @NonNull
  public final ImageView rootView;

  public ItemPhotoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching happens just below. A
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be an ImageView; any other root throws ClassCastException.
    return new ItemPhotoBinding((ImageView) root);
  }
}
