/*
 * Inflates dialog_autocomplete_field, whose top element is a TextInputLayout, and holds it
 * together with the MaterialAutoCompleteTextView inside it. inflate needs only one child lookup.
 * The layout field is taken from the root itself rather than searched for.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DialogAutocompleteFieldBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView inputMaterialAmountUnit;

  /**
   * Refers to the same TextInputLayout object as rootView, because inflate assigns both from root.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  public DialogAutocompleteFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull MaterialAutoCompleteTextView inputMaterialAmountUnit,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputMaterialAmountUnit = inputMaterialAmountUnit;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutocompleteFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_autocomplete_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // If input_material_amount_unit is absent, the block is left and its name is reported below.
    missingId: {
      id = R.id.input_material_amount_unit;
      MaterialAutoCompleteTextView inputMaterialAmountUnit =
          (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
      if (inputMaterialAmountUnit == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is already in hand. The cast
      // throws ClassCastException if the layout's top element is not a TextInputLayout.
      TextInputLayout inputLayout = (TextInputLayout) root;

      return new DialogAutocompleteFieldBinding((TextInputLayout) root,
          inputMaterialAmountUnit, inputLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
