/*
 * Inflates the fragment_support layout under a ScrollView root and exposes four export-related
 * buttons as typed fields. inflate looks up each button by ID in the order the fields are
 * declared. The first ID not found stops construction with a NullPointerException naming that
 * resource; otherwise the binding is built from the four buttons that were found.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSupportBinding implements ViewBinding {
  public final ScrollView rootView;

  public final Button buttonExportBuildoDb;

  public final Button buttonExportDb;

  public final Button buttonExportLegacyDb;

  public final Button buttonOldBuildoDb;

  public FragmentSupportBinding(ScrollView rootView,
      Button buttonExportBuildoDb, Button buttonExportDb,
      Button buttonExportLegacyDb, Button buttonOldBuildoDb) {
    this.rootView = rootView;
    this.buttonExportBuildoDb = buttonExportBuildoDb;
    this.buttonExportDb = buttonExportDb;
    this.buttonExportLegacyDb = buttonExportLegacyDb;
    this.buttonOldBuildoDb = buttonOldBuildoDb;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentSupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the root only when attachToParent
    // is true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_export_buildo_db;
      // Each lookup casts to Button, so a view with the right ID but a different type throws
      // ClassCastException instead of taking the missing-view path.
      Button buttonExportBuildoDb = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonExportBuildoDb == null) {
        break missingId;
      }

      id = R.id.button_export_db;
      Button buttonExportDb = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonExportDb == null) {
        break missingId;
      }

      id = R.id.button_export_legacy_db;
      Button buttonExportLegacyDb = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonExportLegacyDb == null) {
        break missingId;
      }

      id = R.id.button_old_buildo_db;
      Button buttonOldBuildoDb = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonOldBuildoDb == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentSupportBinding((ScrollView) root, buttonExportBuildoDb, buttonExportDb,
          buttonExportLegacyDb, buttonOldBuildoDb);
    }
    // For example, if button_export_db is absent, the first lookup succeeds, the second sets id to
    // button_export_db and breaks, so that name is reported and button_export_legacy_db is never
    // checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
