/*
 * Inflates the manual locality layout and checks that ten required child views exist before
 * wrapping its root in a binding. inflate never lets the inflater attach the view; it adds it to
 * the parent itself when asked. It then looks up each id in a fixed order inside a labeled block.
 * The first lookup that returns null breaks out with that view's id still held, and the code after
 * the block turns the id into a NullPointerException. Callers reach the layout only through
 * rootView or getRoot, since rootView is the one public field.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one inflated manual locality layout; implementing ViewBinding lets generic code ask for
 * the root through getRoot without knowing the concrete type.
 */
public final class FragmentManualLocalityBinding implements ViewBinding {
  /**
   * Top element of the inflated layout, assigned once in the constructor and never changed.
   */
  public final ConstraintLayout rootView;

  /**
   * Parameters arrive in the same order inflate looks the views up; only the root is stored.
   */
  public FragmentManualLocalityBinding(ConstraintLayout rootView,
      CardView cardCoordinates, TextInputEditText editText,
      TextInputLayout inputAddress, View map, TextView textCancel,
      TextView textCoordinates, TextView textLabelAddressExplanation,
      TextView textLabelSelectLocality,
      TextView textLabelSelectLocalityExplanation, TextView textSave) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentManualLocalityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout parameters only, so the call returns the layout's
    // own root rather than the parent, which the casts further down depend on.
    View root = inflater.inflate(R.layout.fragment_manual_locality, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // child lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so the id left over after a break always names the
    // view that failed; if both card_coordinates and text_save were absent, only card_coordinates
    // would be reported because it is checked first.
    missingId: {
      id = R.id.card_coordinates;
      CardView cardCoordinates = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardCoordinates == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_address;
      TextInputLayout inputAddress = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.map;
      // No cast here, so a view of any type with this id passes the check.
      View map = ViewBindings.findChildViewById(root, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_coordinates;
      TextView textCoordinates = (TextView) ViewBindings.findChildViewById(root, id);
      if (textCoordinates == null) {
        break missingId;
      }

      id = R.id.text_label_address_explanation;
      TextView textLabelAddressExplanation = (TextView) ViewBindings.findChildViewById(root, id);
      if (textLabelAddressExplanation == null) {
        break missingId;
      }

      id = R.id.text_label_select_locality;
      TextView textLabelSelectLocality = (TextView) ViewBindings.findChildViewById(root, id);
      if (textLabelSelectLocality == null) {
        break missingId;
      }

      id = R.id.text_label_select_locality_explanation;
      TextView textLabelSelectLocalityExplanation =
          (TextView) ViewBindings.findChildViewById(root, id);
      if (textLabelSelectLocalityExplanation == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = (TextView) ViewBindings.findChildViewById(root, id);
      if (textSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentManualLocalityBinding((ConstraintLayout) root, cardCoordinates,
          editText, inputAddress, map, textCancel, textCoordinates, textLabelAddressExplanation,
          textLabelSelectLocality, textLabelSelectLocalityExplanation, textSave);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "net.valnetra.buildo:id/text_save" when the save text is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
