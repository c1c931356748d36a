/*
 * Binds R.layout.widget_stepper to a StepperBar and a ViewPager2 held in a ConstraintLayout root.
 * Unlike the section bindings, there is no separate bind method: inflate does the lookups itself
 * and returns the binding or throws a NullPointerException naming the first missing child.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import n5.UuidConverter;

import net.valnetra.buildo.R;
import net.valnetra.widgets.stepper_bar.StepperBar;

import u1.a_2;

public final class WidgetStepperBinding implements a_2 {
    public final ConstraintLayout root;

    public final StepperBar stepperBar;

    public final ViewPager2 viewPager;

    public WidgetStepperBinding(ConstraintLayout root, StepperBar stepperBar, ViewPager2 viewPager) {
        this.root = root;
        this.stepperBar = stepperBar;
        this.viewPager = viewPager;
    }

    public static WidgetStepperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.widget_stepper, parent, false);
        // The view is added to parent before the children are checked. When attachToParent is true
        // and a lookup then fails, the view is already inside parent when the exception is thrown.
        if (attachToParent)
            parent.addView(rootView);
        // i tracks the id of the view currently looked up, for the error message
        int i = R.id.stepperBar;
        StepperBar stepperBar = (StepperBar)UuidConverter.findChildViewById(rootView, R.id.stepperBar);
        if (stepperBar != null) {
            ViewPager2 viewPager2;
            i = R.id.viewPager;
            viewPager2 = (ViewPager2)UuidConverter.findChildViewById(rootView, R.id.viewPager);
            // stepperBar is checked first. If it is missing, viewPager is never looked up and i
            // stays R.id.stepperBar.
            if (viewPager2 != null)
                return new WidgetStepperBinding((ConstraintLayout)rootView, stepperBar, viewPager2);
        }
        String str = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View a() {
        return this.root;
    }
}
