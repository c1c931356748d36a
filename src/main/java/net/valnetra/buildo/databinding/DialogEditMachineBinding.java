/*
 * Inflates dialog_edit_machine and exposes the machine-name and unit-of-measure inputs. inflate
 * makes four lookups: first both inputs, then both TextInputLayouts. Any missing one ends the
 * labelled block and its resource name is thrown in a NullPointerException; otherwise the
 * constructor receives all four with the root.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DialogEditMachineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputMachineName;

  @NonNull
  public final TextInputEditText inputUnitOfMeasure;

  public DialogEditMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputMachineName, @NonNull TextInputEditText inputUnitOfMeasure,
      @NonNull TextInputLayout layoutMachineName, @NonNull TextInputLayout layoutUnitOfMeasure) {
    this.rootView = rootView;
    this.inputMachineName = inputMachineName;
    this.inputUnitOfMeasure = inputUnitOfMeasure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; attachToParent true adds to it directly,
    // so it must then be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // The first missing id in lookup order is the one reported. If input_unit_of_measure and
    // layout_machine_name are both missing, input_unit_of_measure is named, because it is checked
    // second and the layout third.
    missingId: {
      id = R.id.input_machine_name;
      TextInputEditText inputMachineName = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (inputMachineName == null) {
        break missingId;
      }

      id = R.id.input_unit_of_measure;
      TextInputEditText inputUnitOfMeasure = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (inputUnitOfMeasure == null) {
        break missingId;
      }

      id = R.id.layout_machine_name;
      TextInputLayout layoutMachineName = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (layoutMachineName == null) {
        break missingId;
      }

      id = R.id.layout_unit_of_measure;
      TextInputLayout layoutUnitOfMeasure = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (layoutUnitOfMeasure == null) {
        break missingId;
      }

      // All four views are non-null here; the root cast requires a ConstraintLayout.
      return new DialogEditMachineBinding((ConstraintLayout) root, inputMachineName,
          inputUnitOfMeasure, layoutMachineName, layoutUnitOfMeasure);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
