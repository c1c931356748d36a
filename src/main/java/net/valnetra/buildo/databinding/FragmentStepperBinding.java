/*
 * Inflates the fragment_stepper layout, whose root is itself a FragmentStepper, and exposes that
 * one view twice: as rootView for getRoot and as stepper for callers. No child lookups are needed,
 * so inflate only checks the root and casts it.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

import androidx.viewbinding.ViewBinding;

public final class FragmentStepperBinding implements ViewBinding {
  public final FragmentStepper rootView;

  public final FragmentStepper stepper;

  public FragmentStepperBinding(FragmentStepper rootView,
      FragmentStepper stepper) {
    this.rootView = rootView;
    this.stepper = stepper;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentStepperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Root and stepper are the same object; the cast throws ClassCastException if the layout's
    // root is some other view type.
    FragmentStepper stepper = (FragmentStepper) root;

    return new FragmentStepperBinding((FragmentStepper) root, stepper);
  }
}
