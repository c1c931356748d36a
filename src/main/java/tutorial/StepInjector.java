/*
 * Injection target that HiltStepBaseFragment.injectMembers casts its component to before filling a
 * StepFragment.
 */
package tutorial;

public interface StepInjector {

    void inject(StepFragment fragment);

}
