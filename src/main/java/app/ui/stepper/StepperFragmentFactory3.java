/*
 * Builds the page for one stepper step from a source object whose type depends on the step. Step 0
 * turns EditConstructionStepperArgs into a WorkersInConstructionFragment. Step 1 turns
 * EditRecordStepperFragmentArgs into an EditMaterialsFragment. Any other step asks the
 * TutorialStepperFragment for its fourth tutorial page.
 */
package app.ui.stepper;

import androidx.fragment.app.Fragment;

import app.construction.WorkersInConstructionFragment;

import ie.EditRecordStepperFragmentArgs;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.EditRecordStepperFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

public final class StepperFragmentFactory3 implements FragmentStepper.Step {
    public final int step;
    public final Object source;

    public StepperFragmentFactory3(Object source, int step) {
        this.step = step;
        this.source = source;
    }

    @Override // net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper.Step
    public final Fragment getFragment() {
        int i = this.step;
        // A source that does not match the step throws ClassCastException; any step other than 0
        // or 1 goes to the tutorial branch.
        if (i == 0) {
            EditConstructionStepperArgs args = (EditConstructionStepperArgs) this.source;
            int defaultPosition = EditConstructionStepperFragment.DEFAULT_POSITION;
            Fragment fragment = new WorkersInConstructionFragment();
            // The args are copied into a new Bundle on each call, so the page gets id 0 when none
            // was set.
            fragment.setArguments(args.toBundle());
            return fragment;
        } else if (i != 1) {
            TutorialStepperFragment tutorial = (TutorialStepperFragment) this.source;
            int defaultId3 = TutorialStepperFragment.DEFAULT_ID3;
            // The page uses the number 4 drawable, the fourth step description and the add-worker
            // picture.
            return tutorial.newInstance(R.drawable.number_4, R.string.tutorial_step_fourth_description, R.drawable.tutorial_add_worker);
        } else {
            EditRecordStepperFragmentArgs args2 = (EditRecordStepperFragmentArgs) this.source;
            int defaultValue = EditRecordStepperFragment.defaultValue;
            Fragment fragment2 = new EditMaterialsFragment();
            // A new fragment on each call; the record args travel through their own toBundle.
            fragment2.setArguments(args2.toBundle());
            return fragment2;
        }
    }
}
