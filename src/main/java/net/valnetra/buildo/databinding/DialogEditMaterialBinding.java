/*
 * Inflates dialog_edit_material and exposes two search images and four text inputs for a
 * material's name, amount, price and unit. inflate performs ten lookups: the two images, the four
 * inputs, then the four TextInputLayouts. Each result is cast to its widget type and null-checked,
 * and the first missing id ends the labelled block and is thrown by resource name. Only when all
 * ten exist is the binding constructed with the ConstraintLayout root.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DialogEditMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSearchMaterial;

  @NonNull
  public final ImageView imageSearchUnit;

  @NonNull
  public final TextInputEditText inputMaterialAmount;

  @NonNull
  public final TextInputEditText inputMaterialName;

  @NonNull
  public final TextInputEditText inputMaterialPrice;

  @NonNull
  public final TextInputEditText inputMaterialUnit;

  /**
   * Parameters follow inflate's lookup order. The images come first, then the inputs in amount,
   * name, price, unit order, then the layouts in that same order.
   */
  public DialogEditMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSearchMaterial, @NonNull ImageView imageSearchUnit,
      @NonNull TextInputEditText inputMaterialAmount,
      @NonNull TextInputEditText inputMaterialName,
      @NonNull TextInputEditText inputMaterialPrice, @NonNull TextInputEditText inputMaterialUnit,
      @NonNull TextInputLayout layoutMaterialAmount, @NonNull TextInputLayout layoutMaterialName,
      @NonNull TextInputLayout layoutMaterialPrice, @NonNull TextInputLayout layoutMaterialUnit) {
    this.rootView = rootView;
    this.imageSearchMaterial = imageSearchMaterial;
    this.imageSearchUnit = imageSearchUnit;
    this.inputMaterialAmount = inputMaterialAmount;
    this.inputMaterialName = inputMaterialName;
    this.inputMaterialPrice = inputMaterialPrice;
    this.inputMaterialUnit = inputMaterialUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null because it is added to directly.
    View root = inflater.inflate(R.layout.dialog_edit_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // Only the first missing view is reported. If image_search_unit and layout_material_price are
    // both absent, the image is checked second and the layout ninth, so image_search_unit is named
    // and the later check never runs.
    missingId: {
      id = R.id.image_search_material;
      ImageView imageSearchMaterial = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageSearchMaterial == null) {
        break missingId;
      }

      id = R.id.image_search_unit;
      ImageView imageSearchUnit = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageSearchUnit == null) {
        break missingId;
      }

      id = R.id.input_material_amount;
      // The cast comes before the null check. A missing view yields null and takes the missing-id
      // path, while a view of another type throws ClassCastException here.
      TextInputEditText inputMaterialAmount = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (inputMaterialAmount == null) {
        break missingId;
      }

      id = R.id.input_material_name;
      TextInputEditText inputMaterialName = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (inputMaterialName == null) {
        break missingId;
      }

      id = R.id.input_material_price;
      TextInputEditText inputMaterialPrice = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (inputMaterialPrice == null) {
        break missingId;
      }

      id = R.id.input_material_unit;
      TextInputEditText inputMaterialUnit = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (inputMaterialUnit == null) {
        break missingId;
      }

      // The four layout lookups are required just like the inputs: a missing one makes inflate
      // throw even when every input was found.
      id = R.id.layout_material_amount;
      TextInputLayout layoutMaterialAmount = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (layoutMaterialAmount == null) {
        break missingId;
      }

      id = R.id.layout_material_name;
      TextInputLayout layoutMaterialName = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (layoutMaterialName == null) {
        break missingId;
      }

      id = R.id.layout_material_price;
      TextInputLayout layoutMaterialPrice = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (layoutMaterialPrice == null) {
        break missingId;
      }

      id = R.id.layout_material_unit;
      TextInputLayout layoutMaterialUnit = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (layoutMaterialUnit == null) {
        break missingId;
      }

      // Reached only with all ten views found; the root cast requires a ConstraintLayout.
      return new DialogEditMaterialBinding((ConstraintLayout) root, imageSearchMaterial,
          imageSearchUnit, inputMaterialAmount, inputMaterialName, inputMaterialPrice,
          inputMaterialUnit, layoutMaterialAmount, layoutMaterialName, layoutMaterialPrice,
          layoutMaterialUnit);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
