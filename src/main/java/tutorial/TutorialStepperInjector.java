package tutorial;

import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;

/**
 * Injection target that HiltStepperBaseFragment.injectMembers casts its component to before
 * filling a TutorialStepperFragment.
 */
public interface TutorialStepperInjector {

    void inject(TutorialStepperFragment fragment);

}
