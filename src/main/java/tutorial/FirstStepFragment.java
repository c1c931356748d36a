/*
 * First tutorial screen, inflated through FragmentTutorialFirstStepBinding, with injection handled
 * by HiltBaseFragment. Once the binding is ready it attaches an ActionClickListener built with
 * this fragment and the value 8 to the skip button.
 */
package tutorial;

import app.dispatch2.ActionClickListener;
import net.valnetra.buildo.databinding.FragmentTutorialFirstStepBinding;

public class FirstStepFragment extends HiltBaseFragment<FragmentTutorialFirstStepBinding> {

    public static final int UNSET = 0;

    @Override
    public void onBindingReady() {
        binding.buttonSkip.setOnClickListener(new ActionClickListener(this, 8));
    }

    @Override
    public Class<FragmentTutorialFirstStepBinding> getBindingClass() {
        return FragmentTutorialFirstStepBinding.class;
    }

}
