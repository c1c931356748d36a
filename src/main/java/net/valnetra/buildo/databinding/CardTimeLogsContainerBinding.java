/*
 * Binds the card_time_logs_container layout, a CardView with a linear container for time log rows,
 * a caption, a total hours text and three labels. inflate creates the card and calls bind. bind
 * checks the six children in order and throws a NullPointerException naming the first absent one,
 * so a partial binding is never returned.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class CardTimeLogsContainerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout layoutTimeLogs;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textHoursSum;

  @NonNull
  public final TextView textLabelEntityType;

  @NonNull
  public final TextView textLabelHours;

  @NonNull
  public final TextView textLabelHoursSum;

  public CardTimeLogsContainerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutTimeLogs, @NonNull TextView textCaption,
      @NonNull TextView textHoursSum, @NonNull TextView textLabelEntityType,
      @NonNull TextView textLabelHours, @NonNull TextView textLabelHoursSum) {
    this.rootView = rootView;
    this.layoutTimeLogs = layoutTimeLogs;
    this.textCaption = textCaption;
    this.textHoursSum = textHoursSum;
    this.textLabelEntityType = textLabelEntityType;
    this.textLabelHours = textLabelHours;
    this.textLabelHoursSum = textLabelHoursSum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTimeLogsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params, and the add happens by
    // hand below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.card_time_logs_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTimeLogsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the view being checked. With text_caption missing, layout_time_logs passes, the
    // second check breaks, and the message names text_caption.
    missingId: {
      id = R.id.layout_time_logs;
      // The cast requires layout_time_logs to be a LinearLayout; another type throws
      // ClassCastException instead.
      LinearLayout layoutTimeLogs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLogs == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_hours_sum;
      TextView textHoursSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHoursSum == null) {
        break missingId;
      }

      id = R.id.text_label_entity_type;
      TextView textLabelEntityType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelEntityType == null) {
        break missingId;
      }

      id = R.id.text_label_hours;
      TextView textLabelHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelHours == null) {
        break missingId;
      }

      id = R.id.text_label_hours_sum;
      TextView textLabelHoursSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelHoursSum == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a CardView for the cast.
      return new CardTimeLogsContainerBinding((CardView) rootView, layoutTimeLogs, textCaption,
          textHoursSum, textLabelEntityType, textLabelHours, textLabelHoursSum);
    }
    // getResourceName gives the package:id/entry form of whichever id broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
