/*
 * Builds the page for one stepper step from its source object. Step 0 takes
 * EditConstructionStepperArgs and returns a MachinesInConstructionFragment that carries them as a
 * Bundle. Any other step asks the TutorialStepperFragment for its fifth tutorial page.
 */
package app.ui.stepper;

import androidx.fragment.app.Fragment;

import app.construction.MachinesInConstructionFragment;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

public final class StepperFragmentFactory implements FragmentStepper.Step {
    public final int step;
    public final Object source;

    public StepperFragmentFactory(Object source, int step) {
        this.step = step;
        this.source = source;
    }

    @Override // net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper.Step
    public final Fragment getFragment() {
        // The source type must match the step, or the cast throws ClassCastException.
        if (this.step != 0) {
            TutorialStepperFragment tutorial = (TutorialStepperFragment) this.source;
            int defaultId3 = TutorialStepperFragment.DEFAULT_ID3;
            return tutorial.newInstance(R.drawable.number_5, R.string.tutorial_step_fifth_description, R.drawable.tutorial_export_to_pdf);
        }
        EditConstructionStepperArgs args = (EditConstructionStepperArgs) this.source;
        int defaultPosition = EditConstructionStepperFragment.DEFAULT_POSITION;
        Fragment fragment = new MachinesInConstructionFragment();
        // Each call makes a new fragment with a new bundle, so pages never share argument objects;
        // args without an id pass 0.
        fragment.setArguments(args.toBundle());
        return fragment;
    }
}
