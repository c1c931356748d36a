/*
 * Inflates dialog_date_range and exposes its include-photos checkbox and the start and end date
 * texts. inflate requires six children, looked up in a fixed order, including both label texts and
 * a constraint Barrier. The first one missing is reported by name through a NullPointerException,
 * and the binding is built only when all six are found.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DialogDateRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxIncludePhotos;

  @NonNull
  public final TextView textDateEnd;

  @NonNull
  public final TextView textDateStart;

  /**
   * Receives all six views in the order inflate finds them; the checkbox and both date texts
   * become the public fields.
   */
  public DialogDateRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxIncludePhotos, @NonNull TextView textDateEnd,
      @NonNull TextView textDateEndLabel, @NonNull Barrier textDateLabelBarrier,
      @NonNull TextView textDateStart, @NonNull TextView textDateStartLabel) {
    this.rootView = rootView;
    this.checkboxIncludePhotos = checkboxIncludePhotos;
    this.textDateEnd = textDateEnd;
    this.textDateStart = textDateStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and is added to below, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // Checks run checkbox, end date, end label, barrier, start date, start label. If only the
    // barrier and the start label are missing, id is text_date_label_barrier when the block is
    // left, so that name is reported.
    missingId: {
      id = R.id.checkbox_include_photos;
      CheckBox checkboxIncludePhotos = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkboxIncludePhotos == null) {
        break missingId;
      }

      id = R.id.text_date_end;
      TextView textDateEnd = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDateEnd == null) {
        break missingId;
      }

      id = R.id.text_date_end_label;
      TextView textDateEndLabel = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDateEndLabel == null) {
        break missingId;
      }

      id = R.id.text_date_label_barrier;
      // The Barrier is a ConstraintLayout helper view, so it is found by id like any other child
      // and must exist for inflate to succeed.
      Barrier textDateLabelBarrier = (Barrier) ViewBindings.findChildViewById(root, id);
      if (textDateLabelBarrier == null) {
        break missingId;
      }

      id = R.id.text_date_start;
      TextView textDateStart = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDateStart == null) {
        break missingId;
      }

      id = R.id.text_date_start_label;
      TextView textDateStartLabel = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDateStartLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DialogDateRangeBinding((ConstraintLayout) root, checkboxIncludePhotos,
          textDateEnd, textDateEndLabel, textDateLabelBarrier, textDateStart, textDateStartLabel);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
