/*
 * Inflates the common_caption_card_list layout and binds its add button, recycler, caption and
 * included empty state layout. All lookups happen inside inflate, in order, and the first missing
 * id aborts with a NullPointerException naming it. The empty state is exposed as its own binding
 * rather than as a raw view.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class CommonCaptionCardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAdd;

  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyState;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textCaption;

  public CommonCaptionCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonAdd, @NonNull LayoutEmptyStateBinding layoutEmptyState,
      @NonNull RecyclerView recycler, @NonNull TextView textCaption) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.layoutEmptyState = layoutEmptyState;
    this.recycler = recycler;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCaptionCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent supplies layout params only. The view is added by hand next,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_caption_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_add;
      // The add button must be a FloatingActionButton. A different view type with this id throws
      // ClassCastException rather than the missing-view error.
      FloatingActionButton buttonAdd =
          (FloatingActionButton) ViewBindings.findChildViewById(root, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      View layoutEmptyState = ViewBindings.findChildViewById(root, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // Binding the include here means its own children are checked before recycler and
      // text_caption are looked up.
      LayoutEmptyStateBinding binding_layoutEmptyState =
          LayoutEmptyStateBinding.bind(layoutEmptyState);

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

      return new CommonCaptionCardListBinding((ConstraintLayout) root, buttonAdd,
          binding_layoutEmptyState, recycler, textCaption);
    }
    // getResourceName yields a name like package:id/recycler for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
