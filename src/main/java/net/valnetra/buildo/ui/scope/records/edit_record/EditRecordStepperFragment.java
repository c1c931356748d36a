/*
 * Sets up the record editing stepper. It reads the navigation arguments for the record and hands
 * the same arguments object to all five step providers. It then registers this fragment as the
 * stepper's action listener and attaches a finish callback to the stepper view.
 */
package net.valnetra.buildo.ui.scope.records.edit_record;

import app.callbacks2.CallbackDispatcher;

import app.ui.stepper.StepperFragmentFactory2;
import app.ui.stepper.StepperFragmentFactory3;

import stepperactions.StepperActionListener;

import ie.DescriptionsStepPage;
import ie.EditRecordStepperFragmentArgs;
import ie.ParamsStepPageProvider;
import ie.WorkersStepPageProvider;

import java.util.Arrays;

import net.valnetra.buildo.databinding.FragmentStepperBinding;
import net.valnetra.buildo.ui.common.BaseFragment;

public class EditRecordStepperFragment extends BaseFragment<FragmentStepperBinding> implements StepperActionListener {

    public static final int defaultValue = 0;

    @Override
    public Class<FragmentStepperBinding> getBindingClass() {
        return FragmentStepperBinding.class;
    }

    @Override
    public void onBindingReady() {
        // requireArguments throws when the fragment was created without arguments, so this screen
        // must always be opened with its generated navigation args.
        EditRecordStepperFragmentArgs args = EditRecordStepperFragmentArgs.fromBundle(requireArguments());
        binding.rootView.setSteps(Arrays.asList(
                new ParamsStepPageProvider(args, 0),
                new DescriptionsStepPage(args),
                new WorkersStepPageProvider(args, 0),
                new StepperFragmentFactory2(args, 1),
                new StepperFragmentFactory3(args, 1)
        ), this);
        binding.stepper.setFinishListener(new CallbackDispatcher(this, 21));
    }
}
