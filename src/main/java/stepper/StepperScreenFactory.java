/*
 * Supplies one stepper page on demand: getFragment builds a StepperFragmentFactory3 from the
 * stored source and step and returns its fragment.
 */
package stepper;

import androidx.fragment.app.Fragment;

import app.ui.stepper.StepperFragmentFactory3;

import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

/**
 * Second step of the construction editor: the workers page, built by
 * StepperFragmentFactory3.
 */
public final class StepperScreenFactory implements FragmentStepper.Step {
    public final int step;
    public final Object source;

    public StepperScreenFactory(Object source, int step) {
        this.step = step;
        this.source = source;
    }

    @Override
    public final Fragment getFragment() {
        // Nothing is cached, so each call builds another factory.
        return new StepperFragmentFactory3(source, step).getFragment();
    }
}
