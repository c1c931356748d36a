/*
 * Inflates the activity_debug_folder_explorer layout and holds only its root ConstraintLayout,
 * which getRoot returns; no child views are looked up.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDebugFolderExplorerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityDebugFolderExplorerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugFolderExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the parent's layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_debug_folder_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDebugFolderExplorerBinding((ConstraintLayout) root);
  }
}
