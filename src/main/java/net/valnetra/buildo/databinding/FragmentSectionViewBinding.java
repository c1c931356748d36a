/*
 * Inflates a layout whose top element is itself a SectionView and wraps that view in a binding. No
 * child views are looked up, so the only checks are a null test and the cast on the root.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.widget.section.SectionView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is the section widget itself; it has no child fields.
 */
public final class FragmentSectionViewBinding implements ViewBinding {
  public final SectionView rootView;

  public FragmentSectionViewBinding(SectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentSectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null root stops here with the message "rootView" instead of reaching the cast below.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the layout's top element is not a SectionView.
    return new FragmentSectionViewBinding((SectionView) root);
  }
}
