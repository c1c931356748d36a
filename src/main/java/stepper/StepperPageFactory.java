package stepper;

import androidx.fragment.app.Fragment;

import app.ui.stepper.StepperFragmentFactory2;

import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

/**
 * First step of the construction editor: the construction options page, built by
 * StepperFragmentFactory2.
 */
public final class StepperPageFactory implements FragmentStepper.Step {
    public final int step;
    public final Object source;

    public StepperPageFactory(Object source, int step) {
        this.step = step;
        this.source = source;
    }

    @Override
    public final Fragment getFragment() {
        return new StepperFragmentFactory2(source, step).getFragment();
    }
}
