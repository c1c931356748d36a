/*
 * Binds the card_material_container layout, a CardView holding a recycler list, a price total
 * text, captions and a photo area with a divider. inflate creates the card and passes it to bind,
 * and bind can also wrap a card that is already in a hierarchy. Six children are looked up by id
 * in order, and any missing one aborts binding with a NullPointerException naming it.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class CardMaterialContainerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FlexboxLayout containerPhotos;

  @NonNull
  public final View dividerPhotos;

  @NonNull
  public final TextView labelCaption;

  @NonNull
  public final TextView labelPhotos;

  @NonNull
  public final RecyclerView recyclerMaterial;

  @NonNull
  public final TextView textPriceSum;

  public CardMaterialContainerBinding(@NonNull CardView rootView,
      @NonNull FlexboxLayout containerPhotos, @NonNull View dividerPhotos,
      @NonNull TextView labelCaption, @NonNull TextView labelPhotos,
      @NonNull RecyclerView recyclerMaterial, @NonNull TextView textPriceSum) {
    this.rootView = rootView;
    this.containerPhotos = containerPhotos;
    this.dividerPhotos = dividerPhotos;
    this.labelCaption = labelCaption;
    this.labelPhotos = labelPhotos;
    this.recyclerMaterial = recyclerMaterial;
    this.textPriceSum = textPriceSum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMaterialContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params while deferring the add
    // to the line below. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.card_material_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMaterialContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned just before each lookup, so the error names the earliest missing view in this
    // order: photos, divider, caption label, photos label, recycler, price sum. If both
    // recycler_material and text_price_sum are absent, it names recycler_material.
    missingId: {
      id = R.id.container_photos;
      FlexboxLayout containerPhotos = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPhotos == null) {
        break missingId;
      }

      id = R.id.divider_photos;
      // There is no cast here, so the divider may be any View subclass.
      View dividerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhotos == null) {
        break missingId;
      }

      id = R.id.label_caption;
      TextView labelCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCaption == null) {
        break missingId;
      }

      id = R.id.label_photos;
      TextView labelPhotos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPhotos == null) {
        break missingId;
      }

      id = R.id.recycler_material;
      RecyclerView recyclerMaterial = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMaterial == null) {
        break missingId;
      }

      id = R.id.text_price_sum;
      TextView textPriceSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPriceSum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a CardView, or the
      // cast throws.
      return new CardMaterialContainerBinding((CardView) rootView, containerPhotos, dividerPhotos,
          labelCaption, labelPhotos, recyclerMaterial, textPriceSum);
    }
    // getResourceName yields a name like package:id/text_price_sum for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
