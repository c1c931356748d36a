/*
 * Inflates a folder list row and gives typed access to its folder icon and name text. `inflate`
 * inflates against the parent and optionally attaches. It then requires `ic_folder` and
 * `text_folder_name`, in that order, before building the binding.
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

public final class ListItemFolderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconFolder;

  public final TextView textFolderName;

  public ListItemFolderBinding(ConstraintLayout rootView, ImageView iconFolder,
      TextView textFolderName) {
    this.rootView = rootView;
    this.iconFolder = iconFolder;
    this.textFolderName = textFolderName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ListItemFolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only lends its layout params
    // and the `addView` below does any attaching.
    View root = inflater.inflate(R.layout.list_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ic_folder;
      ImageView iconFolder = ViewBindings.findChildViewById(root, id);
      if (iconFolder == null) {
        break missingId;
      }

      id = R.id.text_folder_name;
      TextView textFolderName = ViewBindings.findChildViewById(root, id);
      if (textFolderName == null) {
        break missingId;
      }

      // Requires the row's root to be a `ConstraintLayout`; otherwise this cast throws
      // `ClassCastException`.
      return new ListItemFolderBinding((ConstraintLayout) root, iconFolder, textFolderName);
    }
    // Reached only after a break. If the icon is missing, `id` is `ic_folder` and the name text
    // was never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
