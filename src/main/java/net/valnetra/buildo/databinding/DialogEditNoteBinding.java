/*
 * Inflates dialog_edit_note and exposes its note input. inflate requires both input_note and
 * layout_note, checked in that order, and throws a NullPointerException naming the first one
 * missing.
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

public final class DialogEditNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputNote;

  public DialogEditNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputNote, @NonNull TextInputLayout layoutNote) {
    this.rootView = rootView;
    this.inputNote = inputNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it must be non-null when attachToParent is true,
    // since the root is then added to it.
    View root = inflater.inflate(R.layout.dialog_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // If input_note is found but layout_note is not, id holds layout_note when the block is left,
    // and that name is reported.
    missingId: {
      id = R.id.input_note;
      TextInputEditText inputNote = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.layout_note;
      TextInputLayout layoutNote = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (layoutNote == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast requires a ConstraintLayout.
      return new DialogEditNoteBinding((ConstraintLayout) root, inputNote, layoutNote);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
