/*
 * Binds the card_descriptions_container layout, whose root is a CardView. It exposes a
 * descriptions list, a flexbox for photos, a divider, a photos label and a caption. bind looks
 * these five children up in a fixed order, and the first missing one stops the search and is named
 * in the thrown NullPointerException. inflate is bind preceded by inflation and an optional manual
 * attach.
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

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class CardDescriptionsContainerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout containerDescriptions;

  @NonNull
  public final FlexboxLayout containerPhotos;

  @NonNull
  public final View dividerPhotos;

  @NonNull
  public final TextView labelPhotos;

  @NonNull
  public final TextView textCaption;

  public CardDescriptionsContainerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerDescriptions, @NonNull FlexboxLayout containerPhotos,
      @NonNull View dividerPhotos, @NonNull TextView labelPhotos,
      @NonNull TextView textCaption) {
    this.rootView = rootView;
    this.containerDescriptions = containerDescriptions;
    this.containerPhotos = containerPhotos;
    this.dividerPhotos = dividerPhotos;
    this.labelPhotos = labelPhotos;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDescriptionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params without adding the view.
    // The manual addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_descriptions_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDescriptionsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id holding the id of the failed lookup. For example, with only label_photos
    // missing, the three earlier checks pass and the message names label_photos.
    missingId: {
      id = R.id.container_descriptions;
      LinearLayout containerDescriptions =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDescriptions == null) {
        break missingId;
      }

      id = R.id.container_photos;
      FlexboxLayout containerPhotos = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPhotos == null) {
        break missingId;
      }

      id = R.id.divider_photos;
      // The divider is kept as a plain View with no cast, so any view type with this id satisfies
      // the check.
      View dividerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhotos == null) {
        break missingId;
      }

      id = R.id.label_photos;
      TextView labelPhotos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPhotos == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; all five children are known to be non-null by
      // this point.
      return new CardDescriptionsContainerBinding((CardView) rootView, containerDescriptions,
          containerPhotos, dividerPhotos, labelPhotos, textCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
