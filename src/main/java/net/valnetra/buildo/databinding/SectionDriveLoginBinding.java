/*
 * Binds a card that holds a login button and exposes that button. `inflate` inflates the card
 * against the parent, attaches it if asked and delegates to `bind`, which throws naming
 * `button_login` if it is absent.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class SectionDriveLoginBinding implements ViewBinding {
  public final CardView rootView;

  public final Button buttonLogin;

  public SectionDriveLoginBinding(CardView rootView, Button buttonLogin) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SectionDriveLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_drive_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SectionDriveLoginBinding.bind(root);
  }

  /**
   * Accepts any view whose subtree holds `button_login`, but the view itself must be a `CardView`
   * for the cast below.
   */
  public static SectionDriveLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      return new SectionDriveLoginBinding((CardView) rootView, buttonLogin);
    }
    // `button_login` is the only ID checked, so this message can name no other view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
