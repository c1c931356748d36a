/*
 * Inflates the common_simple_list layout and keeps typed references to its add button, nested
 * empty-state binding and recycler. inflate looks up the three children in order and stops at the
 * first missing one, throwing with its resource name. Otherwise it passes them and the root to the
 * constructor.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class CommonSimpleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAdd;

  /**
   * Holds the included empty-state layout as a binding of its own, so its children are reached
   * through this nested object.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyState;

  @NonNull
  public final RecyclerView recycler;

  public CommonSimpleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonAdd, @NonNull LayoutEmptyStateBinding layoutEmptyState,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.layoutEmptyState = layoutEmptyState;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only supplies layout params. When
    // attachToParent is true, parent is used directly and must be non-null.
    View root = inflater.inflate(R.layout.common_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // A null lookup breaks to the throw below. With button_add present but layout_empty_state
    // missing, id still holds layout_empty_state, and that name is reported.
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
      // Binding happens only after the null check, so the nested binding always wraps a found
      // view.
      LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommonSimpleListBinding((ConstraintLayout) root, buttonAdd,
          binding_layoutEmptyState, recycler);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
