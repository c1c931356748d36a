/*
 * Binds the logo settings card: a remove button, a divider, a configured-logo group, the custom
 * logo image, a spacer, a pro label and a logo caption. `bind` requires all seven children in
 * order. It returns a binding that exposes the remove button, group, image and pro label under
 * field names that differ from their layout IDs. `inflate` inflates against the parent, attaches
 * if asked and delegates to `bind`.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class SectionLogoBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Stored from the `buttonRemoveLogo` argument; the fields below likewise use reordered forms of
   * the constructor parameter names.
   */
  public final Button removeLogoButton;

  public final Group logoConfiguredGroup;

  public final ImageView customLogoImage;

  public final TextView proLabelText;

  /**
   * The divider, space and logo text must be supplied but are not kept.
   */
  public SectionLogoBinding(CardView rootView, Button buttonRemoveLogo,
      View divider, Group groupLogoConfigured,
      ImageView imageCustomLogo, Space space, TextView textLabelPro,
      TextView textLogo) {
    this.rootView = rootView;
    this.removeLogoButton = buttonRemoveLogo;
    this.logoConfiguredGroup = groupLogoConfigured;
    this.customLogoImage = imageCustomLogo;
    this.proLabelText = textLabelPro;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SectionLogoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SectionLogoBinding.bind(root);
  }

  public static SectionLogoBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_remove_logo;
      Button buttonRemoveLogo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveLogo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // `Group` is a `ConstraintLayout` helper, yet it is looked up like any child, so the
      // `group_logo_configured` ID must be present in the layout.
      id = R.id.group_logo_configured;
      Group groupLogoConfigured = ViewBindings.findChildViewById(rootView, id);
      if (groupLogoConfigured == null) {
        break missingId;
      }

      id = R.id.image_custom_logo;
      ImageView imageCustomLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomLogo == null) {
        break missingId;
      }

      // The result is assigned to a `Space`, so a view with this ID but another class throws
      // `ClassCastException` here rather than taking the break.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_label_pro;
      TextView textLabelPro = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPro == null) {
        break missingId;
      }

      id = R.id.text_logo;
      TextView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      // The cast requires the bound view to be a `CardView`.
      return new SectionLogoBinding((CardView) rootView, buttonRemoveLogo, divider,
          groupLogoConfigured, imageCustomLogo, space, textLabelPro, textLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
