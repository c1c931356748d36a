/*
 * Inflates dialog_text_field, whose top element is a TextInputLayout, and holds it with the
 * TextInputEditText inside it. Only edit_text is looked up; the layout field reuses the root.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DialogTextFieldBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  /**
   * The same object as rootView, since inflate assigns both from root.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  public DialogTextFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // A missing edit_text leaves the block, and its resource name is reported below.
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the layout's top element
      // is not a TextInputLayout.
      TextInputLayout inputLayout = (TextInputLayout) root;

      return new DialogTextFieldBinding((TextInputLayout) root, editText, inputLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
