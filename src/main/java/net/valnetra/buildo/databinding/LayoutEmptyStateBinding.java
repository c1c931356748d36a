/*
 * Binds the empty-state layout, an image with two labels, and exposes just the no-content text for
 * callers to fill. The checks live in `bind`, so a view inflated elsewhere can be bound as well.
 * `inflate` only inflates, optionally attaches and delegates to `bind`.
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

public final class LayoutEmptyStateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView textNoContent;

  /**
   * The image and the label are required arguments but are not stored, so `textNoContent` is the
   * only child reachable through this binding.
   */
  public LayoutEmptyStateBinding(ConstraintLayout rootView,
      ImageView imageEmptyState, TextView textLabelNoContent,
      TextView textNoContent) {
    this.rootView = rootView;
    this.textNoContent = textNoContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutEmptyStateBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_empty_state;
      ImageView imageEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyState == null) {
        break missingId;
      }

      id = R.id.text_label_no_content;
      TextView textLabelNoContent = ViewBindings.findChildViewById(rootView, id);
      if (textLabelNoContent == null) {
        break missingId;
      }

      id = R.id.text_no_content;
      TextView textNoContent = ViewBindings.findChildViewById(rootView, id);
      if (textNoContent == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a `ConstraintLayout`, so `bind` throws
      // `ClassCastException` if handed any other root.
      return new LayoutEmptyStateBinding((ConstraintLayout) rootView, imageEmptyState,
          textLabelNoContent, textNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutEmptyStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached but against the parent so the layout params fit it, then attaches by hand
    // only when requested.
    View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutEmptyStateBinding.bind(root);
  }
}
