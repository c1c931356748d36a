/*
 * Turns the material card layout into a typed holder of its child views. inflate inflates the
 * layout, optionally attaches it, then looks up thirteen children by id in a fixed order. When
 * every lookup succeeds, the constructor stores the card root, the photo flexbox, four icons and
 * five text views as public final fields, and a() returns the card root. The first lookup that
 * returns null stops binding with a NullPointerException naming that id, so a caller gets either a
 * binding with every field set or an exception.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemMaterialBinding implements a_2 {
  /**
   * Root of the inflated layout, cast in inflate only after all child lookups succeed. A layout
   * root that is not a CardView throws ClassCastException at that point.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FlexboxLayout flexPhotos;

  @NonNull
  public final ImageView iconAddImage;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final ImageView iconTakePhoto;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textLabelAmount;

  @NonNull
  public final TextView textLabelPrice;

  @NonNull
  public final TextView textMaterial;

  @NonNull
  public final TextView textPrice;

  /**
   * Parameters follow the lookup order in inflate. barrier, dividerA and guidelineMaterialPrice
   * are accepted but not stored, so only the root and ten child views become fields.
   */
  public ItemMaterialBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull View dividerA, @NonNull FlexboxLayout flexPhotos,
      @NonNull Guideline guidelineMaterialPrice, @NonNull ImageView iconAddImage,
      @NonNull ImageView iconDelete, @NonNull ImageView iconEdit, @NonNull ImageView iconTakePhoto,
      @NonNull TextView textAmount, @NonNull TextView textLabelAmount,
      @NonNull TextView textLabelPrice, @NonNull TextView textMaterial,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.flexPhotos = flexPhotos;
    this.iconAddImage = iconAddImage;
    this.iconDelete = iconDelete;
    this.iconEdit = iconEdit;
    this.iconTakePhoto = iconTakePhoto;
    this.textAmount = textAmount;
    this.textLabelAmount = textLabelAmount;
    this.textLabelPrice = textLabelPrice;
    this.textMaterial = textMaterial;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. The view is
    // added to the parent separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out past the return, leaving id set to the view that
    // failed. For example, if icon_edit is absent, the lookups from barrier through icon_delete
    // succeed, id holds R.id.icon_edit, and the exception names that id.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the children of root, so each id must sit on a descendant of
      // the card. A view with the right id but another type makes the cast throw
      // ClassCastException instead of the missing-view error.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider_a;
      View dividerA = ViewBindings.findChildViewById(root, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.flex_photos;
      FlexboxLayout flexPhotos = (FlexboxLayout) ViewBindings.findChildViewById(root, id);
      if (flexPhotos == null) {
        break missingId;
      }

      id = R.id.guideline_material_price;
      Guideline guidelineMaterialPrice = (Guideline) ViewBindings.findChildViewById(root, id);
      if (guidelineMaterialPrice == null) {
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

      id = R.id.text_amount;
      TextView textAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_label_amount;
      TextView textLabelAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (textLabelAmount == null) {
        break missingId;
      }

      id = R.id.text_label_price;
      TextView textLabelPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (textLabelPrice == null) {
        break missingId;
      }

      id = R.id.text_material;
      TextView textMaterial = (TextView) ViewBindings.findChildViewById(root, id);
      if (textMaterial == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (textPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ItemMaterialBinding((CardView) root, barrier, dividerA, flexPhotos,
          guidelineMaterialPrice, iconAddImage, iconDelete, iconEdit, iconTakePhoto, textAmount,
          textLabelAmount, textLabelPrice, textMaterial, textPrice);
    }
    // getResourceName maps the numeric id to its resource name, so the message shows a readable id
    // rather than an integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
