package util;

/**
 * A fragment that hosts a FragmentStepper and owns its step fragments.
 */
public interface StepperHost {
}
