/*
 * Tutorial step page that sets its number image, description text and tutorial image from resource
 * ids stored in its fields. Injection comes through HiltStepBaseFragment, and the page showing
 * number_5 also gets a click handler.
 */
package tutorial;

import construction.ItemClickListener;
import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentTutorialStepBinding;

public class StepFragment extends HiltStepBaseFragment<FragmentTutorialStepBinding> {

    public int firstImageRes;
    public int textRes;
    public int secondImageRes;

    public int navigationIndex = 0;

    @Override
    public void onBindingReady() {
        // An id of 0 counts as unset and leaves that view untouched, so a step can omit any of the
        // three.
        if (firstImageRes != 0){
            binding.imageNumber.setImageDrawable(c0.a_2.c_2.b(requireContext(), firstImageRes));
        }
        if (textRes != 0){
            binding.textDescription.setText(getText(textRes));
        }
        if (secondImageRes != 0){
            binding.imageTutorial.setImageDrawable(c0.a_2.c_2.b(requireContext(), secondImageRes));
        }
        // Only the page whose first image is number_5 resets navigationIndex to 0 and sets an
        // ItemClickListener built with this fragment and 7 on the number image.
        if (firstImageRes == R.drawable.number_5){
            navigationIndex = 0;
            binding.imageNumber.setOnClickListener(new ItemClickListener(this, 7));
        }
    }

    @Override
    public Class<FragmentTutorialStepBinding> getBindingClass() {
        return FragmentTutorialStepBinding.class;
    }

}
