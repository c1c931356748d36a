/*
 * Inflates item_description under a CardView root and exposes a description text, a divider, a
 * FlexboxLayout for photos and four action icons (add image, delete, edit, take photo). inflate
 * resolves the seven children in a fixed order and stops at the first missing ID. Every child it
 * finds is stored, so none of the seven child fields of a returned binding is null.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDescriptionBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Held as a plain View because no widget type is cast for the divider.
   */
  public final View divider;

  /**
   * Photo container from the Flexbox library; a view of another type at flex_photos throws
   * ClassCastException during inflate.
   */
  public final FlexboxLayout flexPhotos;

  public final ImageView iconAddImage;

  public final ImageView iconDelete;

  public final ImageView iconEdit;

  public final ImageView iconTakePhoto;

  public final TextView textDescription;

  public ItemDescriptionBinding(CardView rootView, View divider,
      FlexboxLayout flexPhotos, ImageView iconAddImage,
      ImageView iconDelete, ImageView iconEdit,
      ImageView iconTakePhoto, TextView textDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.flexPhotos = flexPhotos;
    this.iconAddImage = iconAddImage;
    this.iconDelete = iconDelete;
    this.iconEdit = iconEdit;
    this.iconTakePhoto = iconTakePhoto;
    this.textDescription = textDescription;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; it gets the root only when attachToParent is true, and it
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flex_photos;
      FlexboxLayout flexPhotos = (FlexboxLayout) ViewBindings.findChildViewById(root, id);
      if (flexPhotos == null) {
        break missingId;
      }

      id = R.id.icon_add_image;
      ImageView iconAddImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconAddImage == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.icon_edit;
      ImageView iconEdit = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.icon_take_photo;
      ImageView iconTakePhoto = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconTakePhoto == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDescription == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a CardView for the
      // cast to hold.
      return new ItemDescriptionBinding((CardView) root, divider, flexPhotos, iconAddImage,
          iconDelete, iconEdit, iconTakePhoto, textDescription);
    }
    // For example, if icon_edit is missing, divider, flex_photos, icon_add_image and icon_delete
    // are found first, id becomes icon_edit, and icon_take_photo and text_description are never
    // looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
