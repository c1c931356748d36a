/*
 * Binds one time-log row: a LinearLayout with a text view for hours and one for a name. inflate
 * creates the row, attaches it on request, then finds both views by id. Both become fields next to
 * the root, which a() returns. A missing view throws a NullPointerException naming its id.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemRecordDetailsTimeLogBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textName;

  /**
   * Stores the root and both text views unchanged, in the order inflate found them.
   */
  public ItemRecordDetailsTimeLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textHours, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textHours = textHours;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDetailsTimeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches the row when
    // attachToParent is true, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_record_details_time_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // hours is looked up before name, so if both are absent the message names text_hours.
    missingId: {
      id = R.id.text_hours;
      TextView textHours = (TextView) ViewBindings.findChildViewById(root, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(root, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemRecordDetailsTimeLogBinding((LinearLayout) root, textHours, textName);
    }
    // Resource name of the first missing id, used in the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
