/*
 * Inflates the common_attendance layout and binds its hours recycler, caption, hours text,
 * progress bar and included empty state view. The lookup happens inside inflate, since there is no
 * bind method, so this binding can only be made from a freshly inflated view. Views are checked in
 * a fixed order, and the first missing one ends the process with a NullPointerException naming it.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class CommonAttendanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyStateBinding emptyState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerHours;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textHours;

  public CommonAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyStateBinding emptyState, @NonNull Guideline guidelineConstructionName,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerHours,
      @NonNull TextView textCaption, @NonNull TextView textConstruction,
      @NonNull TextView textDate, @NonNull TextView textHours) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.progress = progress;
    this.recyclerHours = recyclerHours;
    this.textCaption = textCaption;
    this.textHours = textHours;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params, and the view is added
    // manually below. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.common_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(root, id);
      if (emptyState == null) {
        break missingId;
      }
      // The included empty state root is wrapped by its own binding. Its bind throws for that
      // layout's own missing children before the checks below run.
      LayoutEmptyStateBinding binding_emptyState = LayoutEmptyStateBinding.bind(emptyState);

      // The guideline, the construction text and the date text are also required. If any is
      // absent, binding aborts even though no field holds it.
      id = R.id.guideline_construction_name;
      Guideline guidelineConstructionName = (Guideline) ViewBindings.findChildViewById(root, id);
      if (guidelineConstructionName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_hours;
      RecyclerView recyclerHours = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerHours == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = (TextView) ViewBindings.findChildViewById(root, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_construction;
      TextView textConstruction = (TextView) ViewBindings.findChildViewById(root, id);
      if (textConstruction == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_hours;
      TextView textHours = (TextView) ViewBindings.findChildViewById(root, id);
      if (textHours == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new CommonAttendanceBinding((ConstraintLayout) root, binding_emptyState,
          guidelineConstructionName, progress, recyclerHours, textCaption, textConstruction,
          textDate, textHours);
    }
    // For example, when only text_date is absent, the six earlier checks pass and the message ends
    // in id/text_date.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
