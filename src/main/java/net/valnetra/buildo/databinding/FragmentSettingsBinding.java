/*
 * Inflates the settings screen and binds its fragment container, three section widgets and an
 * included premium section. inflate adds the root to the parent only when asked, then looks up
 * each id in a fixed order. The premium section is found as a plain View and passed to its own
 * binding through bind. The first missing id ends the labeled block and is reported through a
 * NullPointerException. On success the ScrollView root and the section bindings are stored for
 * callers.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.widget.section.SectionView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the settings screen; its root is a ScrollView, so the whole layout scrolls as one
 * unit.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  public final ScrollView rootView;

  /**
   * The three SectionView fields are found under section_backup, section_misc and
   * section_record_preferences.
   */
  public final SectionView sectionBackup;

  public final SectionView sectionMisc;

  public final SectionView sectionRecordPreferences;

  /**
   * Nested binding built from the included premium section view.
   */
  public final SectionSettingsPremiumBinding sectionSettingsPremium;

  public FragmentSettingsBinding(ScrollView rootView,
      FragmentContainerView notificationsFragment, SectionView sectionBackup,
      SectionView sectionMisc, SectionView sectionRecordPreferences,
      SectionSettingsPremiumBinding sectionSettingsPremium) {
    // The FragmentContainerView argument is not assigned to any field.
    this.rootView = rootView;
    this.sectionBackup = sectionBackup;
    this.sectionMisc = sectionMisc;
    this.sectionRecordPreferences = sectionRecordPreferences;
    this.sectionSettingsPremium = sectionSettingsPremium;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the ScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first; a FragmentContainerView hosts a fragment inside this layout, and its
      // absence is reported before any section is looked at.
      id = R.id.notifications_fragment;
      FragmentContainerView notificationsFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(root, id);
      if (notificationsFragment == null) {
        break missingId;
      }

      id = R.id.section_backup;
      SectionView sectionBackup = (SectionView) ViewBindings.findChildViewById(root, id);
      if (sectionBackup == null) {
        break missingId;
      }

      id = R.id.section_misc;
      SectionView sectionMisc = (SectionView) ViewBindings.findChildViewById(root, id);
      if (sectionMisc == null) {
        break missingId;
      }

      id = R.id.section_record_preferences;
      SectionView sectionRecordPreferences =
          (SectionView) ViewBindings.findChildViewById(root, id);
      if (sectionRecordPreferences == null) {
        break missingId;
      }

      id = R.id.section_settings_premium;
      // Found untyped because this id marks an included layout whose structure belongs to
      // SectionSettingsPremiumBinding.
      View sectionSettingsPremium = ViewBindings.findChildViewById(root, id);
      if (sectionSettingsPremium == null) {
        break missingId;
      }
      // Reached only when the view above was found, so bind always receives a non-null view.
      SectionSettingsPremiumBinding binding_sectionSettingsPremium = SectionSettingsPremiumBinding.bind(sectionSettingsPremium);

      // Throws ClassCastException if the layout's top element is not a ScrollView.
      return new FragmentSettingsBinding((ScrollView) root, notificationsFragment, sectionBackup,
          sectionMisc, sectionRecordPreferences, binding_sectionSettingsPremium);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
