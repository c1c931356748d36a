/*
 * Binds a section caption row: a ConstraintLayout holding a FrameLayout and a caption TextView.
 * inflate creates and optionally attaches the view, then delegates to bind, which can also wrap a
 * view inflated elsewhere. bind requires both children by id, stores them with the root, and a()
 * returns that root. If either child is missing, bind throws a NullPointerException naming it.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemSectionCaptionBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textCaption;

  public ItemSectionCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textCaption) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemSectionCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added explicitly below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a failure leaves the view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSectionCaptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // frame_layout is looked up first, so if both children are absent the message names it.
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemSectionCaptionBinding((ConstraintLayout) rootView, frameLayout, textCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing child by resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
