/*
 * Binds one row of the record detail list: a LinearLayout with text views for a material's amount,
 * name and price. inflate creates the row, attaches it only when asked, and looks the three views
 * up by id in the order amount, name, price. All three become public fields next to the root,
 * which a() returns. The first missing id stops binding with a NullPointerException naming that
 * id.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemRecordDetailMaterialBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textMaterialAmount;

  @NonNull
  public final TextView textMaterialName;

  @NonNull
  public final TextView textMaterialPrice;

  /**
   * Parameters arrive in the same order the lookups run, and each is stored unchanged.
   */
  public ItemRecordDetailMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMaterialAmount, @NonNull TextView textMaterialName,
      @NonNull TextView textMaterialPrice) {
    this.rootView = rootView;
    this.textMaterialAmount = textMaterialAmount;
    this.textMaterialName = textMaterialName;
    this.textMaterialPrice = textMaterialPrice;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDetailMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row layout params without attaching it; attaching is done explicitly
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_detail_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return with id still set. For example, if only
    // text_material_price is missing, the amount and name lookups succeed and the error names
    // text_material_price.
    missingId: {
      id = R.id.text_material_amount;
      TextView textMaterialAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (textMaterialAmount == null) {
        break missingId;
      }

      id = R.id.text_material_name;
      TextView textMaterialName = (TextView) ViewBindings.findChildViewById(root, id);
      if (textMaterialName == null) {
        break missingId;
      }

      id = R.id.text_material_price;
      // Cast to TextView: a view with this id but another type throws ClassCastException instead
      // of the missing-view error.
      TextView textMaterialPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (textMaterialPrice == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout.
      return new ItemRecordDetailMaterialBinding((LinearLayout) root, textMaterialAmount,
          textMaterialName, textMaterialPrice);
    }
    // Resource name of the id that failed, used in the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
