/*
 * Supplies one stepper page whose fragment depends on kind. With kind 0, strategy is cast to
 * EditRecordStepperFragmentArgs and an EditRecordParamsFragment gets its Bundle. With any other
 * kind, strategy is cast to TutorialStepperFragment and its newInstance builds the seventh
 * tutorial step from two drawables and a description string.
 */
package ie;

import androidx.fragment.app.Fragment;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;
import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

public final class ParamsStepPageProvider implements FragmentStepper.Step {
    /**
     * Typed as Object because its real type follows kind; if the two do not match, getFragment
     * throws ClassCastException.
     */
    public final Object strategy;

    public ParamsStepPageProvider(Object strategy, int kind) {
        this.kind = kind;
        this.strategy = strategy;
    }

    @Override
    public Fragment getFragment() {
        // kind 0: edit-record stepper page, otherwise a tutorial step
        switch (kind) {
            case 0: {
                EditRecordStepperFragmentArgs args = (EditRecordStepperFragmentArgs) strategy;
                Fragment fragment = new EditRecordParamsFragment();
                // Each call builds a new fragment with its own argument Bundle.
                fragment.setArguments(args.toBundle());
                return fragment;
            }

            default: {
                TutorialStepperFragment tutorial = (TutorialStepperFragment) strategy;
                return tutorial.newInstance(R.drawable.number_7, R.string.tutorial_step_seventh_description,
                        R.drawable.tutorial_add_photo);
            }
        }
    }

    /**
     * Set once in the constructor and read only by the switch in getFragment.
     */
    public final int kind;
}
