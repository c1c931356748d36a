/*
 * Hosts the tutorial as a seven-page stepper. onBindingReady gives the binding's rootView an
 * ordered list of page providers, and six of those providers receive this fragment as their
 * StepPageHost. It also sets a finish listener on the binding's stepper. newInstance builds a
 * StepFragment from three resource ids.
 */
package net.valnetra.buildo.ui.scope.tutorial;

import androidx.fragment.app.Fragment;

import app.records.adapter.CallbackAdapter;
import app.ui.stepper.StepperFragmentFactory;
import app.ui.stepper.StepperFragmentFactory2;
import app.ui.stepper.StepperFragmentFactory3;

import common.StepPageHost;

import ie.ParamsStepPageProvider;
import ie.WorkersStepPageProvider;

import java.util.Arrays;
import java.util.List;

import net.valnetra.buildo.databinding.FragmentStepperBinding;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

import tutorial.FirstStepFragment;
import tutorial.HiltStepperBaseFragment;
import tutorial.SixthStepFragmentProvider;
import tutorial.StepFragment;

public class TutorialStepperFragment extends HiltStepperBaseFragment implements StepPageHost {
    @Override
    public void onBindingReady() {
        // List order is page order. Index 0 is FirstStepFragment, whose constructor reference acts
        // as the Step's getFragment, so each request makes a new instance.
        final List<FragmentStepper.Step> steps = Arrays.asList(
                FirstStepFragment::new,
                new WorkersStepPageProvider(this, 1),
                new StepperFragmentFactory2(this, 2),
                new StepperFragmentFactory3(this, 2),
                new StepperFragmentFactory(this, 1),
                new SixthStepFragmentProvider(this),
                new ParamsStepPageProvider(this, 1)
        );

        ((FragmentStepperBinding) binding).rootView.setSteps(steps, this);
        ((FragmentStepperBinding) binding).stepper.setFinishListener(new CallbackAdapter(this, 11));
    }

    /**
     * The three ids are written straight into fields of a new StepFragment. Nothing is checked, so
     * any int, including 0, is stored as given.
     */
    public final Fragment newInstance(int firstImageRes, int textRes, int secondImageRes) {
        StepFragment tutorialStepFragment = new StepFragment();
        tutorialStepFragment.firstImageRes = firstImageRes;
        tutorialStepFragment.textRes = textRes;
        tutorialStepFragment.secondImageRes = secondImageRes;

        return tutorialStepFragment;
    }

    @Override
    public Class<FragmentStepperBinding> getBindingClass() {
        return FragmentStepperBinding.class;
    }

    public static final int DEFAULT_ID3 = 0;
}
