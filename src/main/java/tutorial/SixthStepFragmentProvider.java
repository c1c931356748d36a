/*
 * Stepper step whose page comes from the held TutorialStepperFragment's newInstance, called with
 * the number_6 drawable, the sixth-step description string and the tutorial_add_record drawable.
 */
package tutorial;

import androidx.fragment.app.Fragment;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

public final class SixthStepFragmentProvider implements FragmentStepper.Step {

    public final TutorialStepperFragment fragment;

    public SixthStepFragmentProvider(TutorialStepperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment getFragment() {
        return fragment.newInstance(R.drawable.number_6,
                R.string.tutorial_step_sixth_description,
                R.drawable.tutorial_add_record);
    }

}
