/*
 * Inflates dialog_progress and exposes its ConstraintLayout root. inflate requires a ProgressBar
 * child with id progress, and throws naming that id when it is absent.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // The single lookup leaves the block when progress is missing. A found view that is not a
    // ProgressBar fails the cast instead.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new DialogProgressBinding((ConstraintLayout) root, progress);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
