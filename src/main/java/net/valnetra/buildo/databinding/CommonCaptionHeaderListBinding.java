/*
 * Inflates the common_caption_header_list layout and holds typed references to its add button,
 * nested empty-state binding, header frame, recycler and caption text. The static inflate method
 * builds the view tree, then looks up each required child in a fixed order inside a labelled
 * block. It either hands all five to the constructor or leaves the block and throws, naming the
 * first id it could not find. Callers then reach the views through the public final fields and the
 * root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class CommonCaptionHeaderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAdd;

  /**
   * The included empty-state layout is kept as its own binding rather than as a raw view, so its
   * children are reached through this nested object.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyState;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textCaption;

  public CommonCaptionHeaderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonAdd, @NonNull LayoutEmptyStateBinding layoutEmptyState,
      @NonNull FrameLayout layoutHeader, @NonNull RecyclerView recycler,
      @NonNull TextView textCaption) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutHeader = layoutHeader;
    this.recycler = recycler;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout that inflate cast from the inflated root, the same object on
    // every call.
    return rootView;
  }

  @NonNull
  public static CommonCaptionHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply the root's layout params
    // without adding it. Attachment, when asked for, happens on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_caption_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, so reaching the
    // return means every view was found. If both button_add and recycler are missing, the message
    // names button_add because it is checked first.
    missingId: {
      id = R.id.button_add;
      FloatingActionButton buttonAdd = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      View layoutEmptyState = ViewBindings.findChildViewById(root, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // The empty-state child is bound only after its null check passes, so bind never receives
      // null.
      LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.layout_header;
      FrameLayout layoutHeader = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = (TextView) ViewBindings.findChildViewById(root, id);
      if (textCaption == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type raises
      // ClassCastException here.
      return new CommonCaptionHeaderListBinding((ConstraintLayout) root, buttonAdd,
          binding_layoutEmptyState, layoutHeader, recycler, textCaption);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
