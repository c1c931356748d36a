/*
 * Inflates the fragment_xlsx_sync layout, whose root is a ScrollView, and wraps three included
 * sections in their own nested bindings so callers reach those views through typed fields. The
 * static inflate method inflates the layout, attaches it to the parent if asked, resolves each
 * section by ID in a fixed order, and either returns a fully built binding or throws.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentIxreLixBinding implements ViewBinding {
  public final ScrollView rootView;

  /**
   * Nested binding built by SectionDriveLoginBinding.bind on the child found under
   * section_drive_login; the two fields below are built the same way from their own IDs.
   */
  public final SectionDriveLoginBinding sectionDriveLogin;

  public final SectionDriveLoginStatusBinding sectionDriveLoginStatus;

  public final SectionIxreLixSettingsBinding sectionIxreLixSettings;

  public FragmentIxreLixBinding(ScrollView rootView,
      SectionDriveLoginBinding sectionDriveLogin,
      SectionDriveLoginStatusBinding sectionDriveLoginStatus,
      SectionIxreLixSettingsBinding sectionIxreLixSettings) {
    this.rootView = rootView;
    this.sectionDriveLogin = sectionDriveLogin;
    this.sectionDriveLoginStatus = sectionDriveLoginStatus;
    this.sectionIxreLixSettings = sectionIxreLixSettings;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentIxreLixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the explicit addView below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_xlsx_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.section_drive_login;
      View sectionDriveLogin = ViewBindings.findChildViewById(root, id);
      if (sectionDriveLogin == null) {
        break missingId;
      }
      SectionDriveLoginBinding binding_sectionDriveLogin = SectionDriveLoginBinding.bind(sectionDriveLogin);

      id = R.id.section_drive_login_status;
      View sectionDriveLoginStatus = ViewBindings.findChildViewById(root, id);
      if (sectionDriveLoginStatus == null) {
        break missingId;
      }
      SectionDriveLoginStatusBinding binding_sectionDriveLoginStatus = SectionDriveLoginStatusBinding.bind(sectionDriveLoginStatus);

      id = R.id.section_xlsx_sync_settings;
      View sectionIxreLixSettings = ViewBindings.findChildViewById(root, id);
      if (sectionIxreLixSettings == null) {
        break missingId;
      }
      SectionIxreLixSettingsBinding binding_sectionIxreLixSettings = SectionIxreLixSettingsBinding.bind(sectionIxreLixSettings);

      // The cast holds only while the layout's root element is a ScrollView; any other root type
      // throws ClassCastException here.
      return new FragmentIxreLixBinding((ScrollView) root, binding_sectionDriveLogin,
          binding_sectionDriveLoginStatus, binding_sectionIxreLixSettings);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if
    // section_drive_login is found but section_drive_login_status is not, the message ends with
    // the package-qualified name of section_drive_login_status.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
