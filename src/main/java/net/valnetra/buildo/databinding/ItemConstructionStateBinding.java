/*
 * Inflates item_construction_state under a LinearLayout root and exposes a worker image and a
 * state text. inflate checks image_worker and then text_construction_state, and throws a
 * NullPointerException naming the first one it does not find.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemConstructionStateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageWorker;

  public final TextView textConstructionState;

  public ItemConstructionStateBinding(LinearLayout rootView,
      ImageView imageWorker, TextView textConstructionState) {
    this.rootView = rootView;
    this.imageWorker = imageWorker;
    this.textConstructionState = textConstructionState;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemConstructionStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must not be null when attachToParent is true, because the root is then added to it by
    // addView.
    View root = inflater.inflate(R.layout.item_construction_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_worker;
      ImageView imageWorker = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageWorker == null) {
        break missingId;
      }

      id = R.id.text_construction_state;
      TextView textConstructionState = (TextView) ViewBindings.findChildViewById(root, id);
      if (textConstructionState == null) {
        break missingId;
      }

      // The root cast to LinearLayout holds only while the layout's top element is a LinearLayout.
      return new ItemConstructionStateBinding((LinearLayout) root, imageWorker,
          textConstructionState);
    }
    // For example, if image_worker is absent, the break happens at the first step, so image_worker
    // is named and text_construction_state is never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
