/*
 * Inflates item_construction, whose root is a CardView, and exposes that root a second time as
 * constructionCard, along with an options icon and four text views for name, address, investor and
 * state. inflate casts the root first. It then requires seven children in order (options icon,
 * construction layout, header layout, then the address, investor, name and state texts) and throws
 * for the first ID that is absent. Because the cast comes before any lookup, a root that is not a
 * CardView fails with ClassCastException before any missing-view check.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemConstructionBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Same object as rootView; both fields come from the single cast of the inflated root.
   */
  public final CardView constructionCard;

  public final ImageView imageConstructionOptions;

  public final TextView textConstructionAddress;

  public final TextView textConstructionInvestor;

  public final TextView textConstructionName;

  public final TextView textConstructionState;

  public ItemConstructionBinding(CardView rootView, CardView constructionCard,
      ImageView imageConstructionOptions,
      ConstraintLayout layoutConstruction, LinearLayout layoutHeader,
      TextView textConstructionAddress, TextView textConstructionInvestor,
      TextView textConstructionName, TextView textConstructionState) {
    this.rootView = rootView;
    this.constructionCard = constructionCard;
    this.imageConstructionOptions = imageConstructionOptions;
    this.textConstructionAddress = textConstructionAddress;
    this.textConstructionInvestor = textConstructionInvestor;
    this.textConstructionName = textConstructionName;
    this.textConstructionState = textConstructionState;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemConstructionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation; it receives the root only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root card doubles as the construction card.
    CardView constructionCard_ = (CardView) root;

    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_construction_options;
      // The cast assumes an ImageView at image_construction_options; another view type throws
      // ClassCastException.
      ImageView imageConstructionOptions = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageConstructionOptions == null) {
        break missingId;
      }

      id = R.id.layout_construction;
      // The construction and header containers must be present and must have the cast types for
      // inflate to succeed.
      ConstraintLayout layoutConstruction = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (layoutConstruction == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_construction_address;
      TextView textConstructionAddress = (TextView) ViewBindings.findChildViewById(root, id);
      if (textConstructionAddress == null) {
        break missingId;
      }

      id = R.id.text_construction_investor;
      TextView textConstructionInvestor = (TextView) ViewBindings.findChildViewById(root, id);
      if (textConstructionInvestor == null) {
        break missingId;
      }

      id = R.id.text_construction_name;
      TextView textConstructionName = (TextView) ViewBindings.findChildViewById(root, id);
      if (textConstructionName == null) {
        break missingId;
      }

      id = R.id.text_construction_state;
      TextView textConstructionState = (TextView) ViewBindings.findChildViewById(root, id);
      if (textConstructionState == null) {
        break missingId;
      }

      // The same card is passed for both rootView and constructionCard, so getRoot and
      // constructionCard return the same view.
      return new ItemConstructionBinding(constructionCard_, constructionCard_,
          imageConstructionOptions, layoutConstruction, layoutHeader, textConstructionAddress,
          textConstructionInvestor, textConstructionName, textConstructionState);
    }
    // For example, if only text_construction_state is missing, the six earlier lookups succeed, id
    // ends as text_construction_state, and that name is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
