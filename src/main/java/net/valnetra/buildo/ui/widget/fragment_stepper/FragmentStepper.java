/*
 * Paged stepper widget: a ViewPager2 shows one fragment per Step, and a StepperBar shows one dot
 * per page. setSteps must be called with the list and a host fragment before paging works. It
 * installs a PagerAdapter that asks each Step for its fragment, registers pageCallback, and
 * attaches Navigator and StepperBarCallback to the bar. currentPage is the shared position:
 * pageCallback updates it, it is reported to pageChangeListener, and it survives recreation
 * through SavedState.
 */
package net.valnetra.buildo.ui.widget.fragment_stepper;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

import net.valnetra.buildo.databinding.WidgetStepperBinding;
import net.valnetra.widgets.stepper_bar.StepperBar;

public class FragmentStepper extends FrameLayout {
    /**
     * The anonymous class body is empty, so it overrides nothing in StepperBar.ActionListener.
     */
    public final StepperBar.ActionListener actionListener = new StepperBar.ActionListener() {};

    public OnFinishListener finishListener;
    /**
     * Keeps currentPage, the bar's selected dot and the external listener in step with the pager.
     * Apart from onRestoreInstanceState, this is the only place currentPage changes.
     */
    public final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            binding.stepperBar.setSelectedDot(position);

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(currentPage);
            }
        }
    };

    public OnPageChangeListener pageChangeListener;

    /**
     * Starts as an immutable empty list. setSteps stores the caller's list by reference, so
     * PagerAdapter reads that same list object.
     */
    public List<Step> steps = Collections.emptyList();
    public int currentPage = 0;

    public final WidgetStepperBinding binding;

    public FragmentStepper(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Lets onSaveInstanceState store currentPage; the framework also needs the view to have an
        // id before it saves or restores its state.
        setSaveEnabled(true);
        // Inflated with attachToRoot true, so the stepper layout becomes a child of this
        // FrameLayout.
        binding = WidgetStepperBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * The dot count comes from steps.size(), so the tutorial's seven steps give seven dots, and a
     * null list fails there. currentPage may already hold a restored value when the bar's dot is
     * set from it.
     */
    public void setSteps(List<Step> steps, Fragment fragment) {
        this.steps = steps;
        binding.viewPager.setAdapter(new PagerAdapter(fragment));
        binding.viewPager.registerOnPageChangeCallback(pageCallback);
        binding.stepperBar.setDotCount(steps.size());
        binding.stepperBar.setNextEnabled(true);
        binding.stepperBar.setActionListener(actionListener);
        binding.stepperBar.listener = new Navigator(this);
        binding.stepperBar.stepListener = new StepperBarCallback(this);
        binding.stepperBar.setSelectedDot(currentPage);

        // Gives a listener that was set before setSteps the current page right away, just as
        // setPageChangeListener does for a listener set later.
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(currentPage);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast is unchecked; it relies on the state being the SavedState that
        // onSaveInstanceState produced.
        SavedState savedState = (SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.page;
        // Only the bar's dot is set from the restored page; the pager itself is not moved here.
        binding.stepperBar.setSelectedDot(currentPage);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.page = currentPage;

        return savedState;
    }

    public void setFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        // Fires at once with currentPage, so a new listener does not wait for the next page
        // change; null just clears it.
        if (listener != null) {
            listener.onPageSelected(currentPage);
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public interface OnPageChangeListener {
        void onPageSelected(int pageIndex);
    }

    /**
     * PagerAdapter calls getFragment on the step at the position the pager requests.
     */
    public interface Step {
        Fragment getFragment();
    }

    /** The bar's next listener: FragmentClickListener advances or finishes this stepper. */
    public static final class Navigator implements StepperBar.Listener {
        public final FragmentStepper stepper;

        public Navigator(FragmentStepper stepper) {
            this.stepper = stepper;
        }
    }

    /** The bar's back listener: ItemClickListener moves this stepper back one page. */
    public static final class StepperBarCallback implements StepperBar.StepListener {
        public final FragmentStepper outer;

        public StepperBarCallback(FragmentStepper outer) {
            this.outer = outer;
        }
    }

    /**
     * An inner class, so createFragment and getItemCount read the stepper's current steps field.
     * Built from the host fragment, it keeps its pages in that fragment's child fragment manager.
     */
    public class PagerAdapter extends FragmentStateAdapter {
        public PagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            return steps.get(position).getFragment();
        }

        @Override
        public int getItemCount() {
            return steps.size();
        }
    }

    public static class SavedState extends BaseSavedState {
        public int page;

        public SavedState(Parcelable superState) {
            super(superState);
        }
        /**
         * Reads page only after the superclass has consumed its share of the parcel, matching the
         * order in writeToParcel. Swapping the order in either method would misread the int.
         */
        private SavedState(Parcel in) {
            super(in);
            this.page = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.page);
        }

        /**
         * CREATOR lets the framework rebuild a SavedState from a parcel through the private
         * constructor.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public FragmentStepper.SavedState createFromParcel(Parcel in) {
                return new FragmentStepper.SavedState(in);
            }

            @Override
            public FragmentStepper.SavedState[] newArray(int size) {
                return new FragmentStepper.SavedState[size];
            }
        };
    }
}
