/*
 * Binds a folder explorer panel with back, create-folder and done icons and a current-folder
 * label, all exposed as fields. `inflate` inflates the panel against the parent, attaches it if
 * asked and hands the root to `bind`. `bind` looks up the four children in order and throws naming
 * the first absent one.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class PanelFolderExplorerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconBack;

  public final ImageView iconCreateFolder;

  public final ImageView iconDone;

  public final TextView textCurrentFolder;

  public PanelFolderExplorerBinding(LinearLayout rootView, ImageView iconBack,
      ImageView iconCreateFolder, ImageView iconDone,
      TextView textCurrentFolder) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconCreateFolder = iconCreateFolder;
    this.iconDone = iconDone;
    this.textCurrentFolder = textCurrentFolder;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PanelFolderExplorerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the panel root rather than the
    // parent, which is what `bind` below needs. Attaching happens only through the explicit
    // `addView`.
    View root = inflater.inflate(R.layout.panel_folder_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PanelFolderExplorerBinding.bind(root);
  }

  /**
   * Can also bind a panel already present in a hierarchy. The passed view must be the panel root
   * itself, since the children are looked up under it and it is cast to `LinearLayout`.
   */
  public static PanelFolderExplorerBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ic_create_folder;
      ImageView iconCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (iconCreateFolder == null) {
        break missingId;
      }

      id = R.id.ic_done;
      ImageView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.text_current_folder;
      TextView textCurrentFolder = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentFolder == null) {
        break missingId;
      }

      // A root of any type other than `LinearLayout` throws `ClassCastException` here.
      return new PanelFolderExplorerBinding((LinearLayout) rootView, iconBack, iconCreateFolder,
          iconDone, textCurrentFolder);
    }
    // If `ic_done` is missing, `id` is `ic_done` and `text_current_folder` is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
