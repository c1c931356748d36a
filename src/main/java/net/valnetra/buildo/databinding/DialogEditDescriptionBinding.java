/*
 * Inflates dialog_edit_description and exposes its description input. inflate also requires a
 * TextInputLayout with id layout_description, and throws naming whichever of the two is missing
 * first.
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

public final class DialogEditDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputDescription;

  public DialogEditDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputDescription, @NonNull TextInputLayout layoutDescription) {
    this.rootView = rootView;
    this.inputDescription = inputDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // input_description is checked before layout_description, so when both are absent the message
    // names input_description.
    missingId: {
      id = R.id.input_description;
      // A null result casts without error and reaches the check below. A present view of another
      // type throws ClassCastException instead of taking the missing-id path.
      TextInputEditText inputDescription = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.layout_description;
      TextInputLayout layoutDescription = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (layoutDescription == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new DialogEditDescriptionBinding((ConstraintLayout) root, inputDescription,
          layoutDescription);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
