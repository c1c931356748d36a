/*
 * Hosts a stepper for editing a construction. It reads the navigation arguments and passes the
 * stepper view three step factories built from those arguments, with this fragment as the host. It
 * then registers a listener that the stepper calls when it finishes.
 */
package net.valnetra.buildo.ui.scope.edit_construction;

import callbacks.EventCallback;

import java.util.Arrays;

import net.valnetra.buildo.databinding.FragmentStepperBinding;
import net.valnetra.buildo.ui.common.BaseFragment;

import app.ui.stepper.EditConstructionStepperArgs;
import app.ui.stepper.StepperFragmentFactory;
import stepper.StepperPageFactory;
import stepper.StepperScreenFactory;

import util.StepperHost;

public class EditConstructionStepperFragment extends BaseFragment<FragmentStepperBinding> implements StepperHost {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public Class<FragmentStepperBinding> getBindingClass() {
        return FragmentStepperBinding.class;
    }

    @Override
    public void onBindingReady() {
        EditConstructionStepperArgs args = EditConstructionStepperArgs.fromBundle(requireArguments());

        // All three factories share the same arguments and the same index value 0.
        binding.rootView.setSteps(Arrays.asList(new StepperPageFactory(args, 0),
                        new StepperScreenFactory(args, 0),
                        new StepperFragmentFactory(args, 0)),
                this);

        // The finish callback is given this fragment so that it can act on the host screen once
        // the stepper completes.
        binding.rootView.setFinishListener(new EventCallback(this, 22));
    }
}
