/*
 * Binds the card that shows the signed-in account: three dividers, a caption, the email label and
 * value, and log-out and open-drive texts. `bind` requires all eight children in a fixed order,
 * dividers first, and builds a binding that keeps only the email, log-out and open-drive texts.
 * `inflate` inflates against the parent, attaches if asked and delegates to `bind`.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class SectionDriveLoginStatusBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView textEmail;

  public final TextView textLogOut;

  public final TextView textOpenDrive;

  /**
   * The dividers, caption and email label are required arguments but are not stored, so they
   * cannot be reached through this binding.
   */
  public SectionDriveLoginStatusBinding(CardView rootView, View divider,
      View divider2, View divider3, TextView textCaption,
      TextView textEmail, TextView textLabelEmailAccount,
      TextView textLogOut, TextView textOpenDrive) {
    this.rootView = rootView;
    this.textEmail = textEmail;
    this.textLogOut = textLogOut;
    this.textOpenDrive = textOpenDrive;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SectionDriveLoginStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the returned view is the card root that `bind`
    // expects.
    View root = inflater.inflate(R.layout.section_drive_login_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SectionDriveLoginStatusBinding.bind(root);
  }

  public static SectionDriveLoginStatusBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Dividers are looked up as plain `View`, so a view of any type carrying these IDs passes
      // the check.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_label_email_account;
      TextView textLabelEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (textLabelEmailAccount == null) {
        break missingId;
      }

      id = R.id.text_log_out;
      TextView textLogOut = ViewBindings.findChildViewById(rootView, id);
      if (textLogOut == null) {
        break missingId;
      }

      // This is the last of eight checks; reaching the return means every ID above was found.
      id = R.id.text_open_drive;
      TextView textOpenDrive = ViewBindings.findChildViewById(rootView, id);
      if (textOpenDrive == null) {
        break missingId;
      }

      // The root must be a `CardView` or this cast throws `ClassCastException`.
      return new SectionDriveLoginStatusBinding((CardView) rootView, divider, divider2, divider3,
          textCaption, textEmail, textLabelEmailAccount, textLogOut, textOpenDrive);
    }
    // With, say, `divider2` and `text_email` both absent, the break happens at `divider2`, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
