/*
 * Injection target that HiltBaseFragment.injectMembers casts its component to before filling a
 * FirstStepFragment.
 */
package tutorial;

public interface FirstStepInjector {

    void inject(FirstStepFragment fragment);

}
