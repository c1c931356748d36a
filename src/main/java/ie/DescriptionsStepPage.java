/*
 * Supplies the stepper page that edits descriptions, handing the record and construction ids to
 * the fragment.
 */
package ie;

import androidx.fragment.app.Fragment;

import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

public final class DescriptionsStepPage implements FragmentStepper.Step {
    public final EditRecordStepperFragmentArgs args;

    public DescriptionsStepPage(EditRecordStepperFragmentArgs args) {
        this.args = args;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment and a new Bundle are made on every call, so pages never share argument
        // state.
        Fragment fragment = new EditDescriptionsFragment();
        fragment.setArguments(args.toBundle());
        return fragment;
    }
}
