/*
 * Binds the card_record_info layout, a CardView with an edit icon and period, temperature and
 * cloudiness texts. bind looks up seven children in order, including three label texts, and throws
 * a NullPointerException with the name of the first missing id. inflate inflates the card and
 * delegates to bind.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class CardRecordInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView textCloudiness;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textTemperature;

  public CardRecordInfoBinding(@NonNull CardView rootView, @NonNull ImageView imageEdit,
      @NonNull TextView textCloudiness, @NonNull TextView textLabelCloudiness,
      @NonNull TextView textLabelPeriod, @NonNull TextView textLabelTemperature,
      @NonNull TextView textPeriod, @NonNull TextView textTemperature) {
    this.rootView = rootView;
    this.imageEdit = imageEdit;
    this.textCloudiness = textCloudiness;
    this.textPeriod = textPeriod;
    this.textTemperature = textTemperature;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only lends layout params. The view is added manually next,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRecordInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order decides the error. With text_period and text_temperature both missing, the text_period
    // check breaks first and the message names it.
    missingId: {
      id = R.id.image_edit;
      ImageView imageEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.text_cloudiness;
      TextView textCloudiness = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCloudiness == null) {
        break missingId;
      }

      // The three label lookups are as required as the others. A layout lacking
      // text_label_cloudiness fails binding here, although the binding exposes no field for the
      // labels.
      id = R.id.text_label_cloudiness;
      TextView textLabelCloudiness = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelCloudiness == null) {
        break missingId;
      }

      id = R.id.text_label_period;
      TextView textLabelPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelPeriod == null) {
        break missingId;
      }

      id = R.id.text_label_temperature;
      TextView textLabelTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelTemperature == null) {
        break missingId;
      }

      id = R.id.text_period;
      TextView textPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TextView textTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      // The root must be a CardView; all seven children are non-null by this point.
      return new CardRecordInfoBinding((CardView) rootView, imageEdit, textCloudiness,
          textLabelCloudiness, textLabelPeriod, textLabelTemperature, textPeriod,
          textTemperature);
    }
    // getResourceName converts the int id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
