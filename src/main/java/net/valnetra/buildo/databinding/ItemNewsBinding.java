/*
 * Wraps a layout whose root is a single TextView. inflate builds it, adds it to the parent only
 * when requested, and returns a binding whose a() yields that TextView.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemNewsBinding implements a_2 {
  @NonNull
  public final TextView rootView;

  public ItemNewsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false produces layout params for that parent
    // without adding the view. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a TextView; any other root throws ClassCastException.
    return new ItemNewsBinding((TextView) root);
  }
}
