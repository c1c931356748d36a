/*
 * Builds the bar's views from its binding and draws one circle per step in the next label's text
 * colour. Every dot but the current one is dimmed, and back shows only past the first step.
 * setDotCount must run before setSelectedDot has dots to dim; called alone, setSelectedDot still
 * stores the index and updates the back button.
 */
package net.valnetra.widgets.stepper_bar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.listener.FragmentClickListener;

import construction.ItemClickListener;

import net.valnetra.widgets.databinding.LayoutStepperBarBinding;

/**
 * The bar under a stepper: back, one dot a step with the current one highlighted, and next. Back
 * is hidden on the first step. Next on the last step finishes.
 */
public class StepperBar extends FrameLayout {
    public final LayoutStepperBarBinding binding;

    /** Told about next clicks (the stepper's navigator). */
    public Listener listener;
    /** Told about back clicks (the stepper's callback). */
    public StepListener stepListener;
    public ActionListener actionListener;

    public int stepCount = 0;
    /**
     * currentIndex survives setDotCount, so rebuilding the dots keeps the selected step.
     */
    public int currentIndex = 0;

    public StepperBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutStepperBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.buttonNext.setOnClickListener(new FragmentClickListener(this, 6));
        binding.buttonBack.setOnClickListener(new ItemClickListener(this, 8));
        // Back starts hidden, matching index 0 before any dot is selected.
        binding.buttonBack.setVisibility(View.INVISIBLE);
    }

    public void setDotCount(int count) {
        stepCount = count;
        // Old dots are removed first, so calling again with a new count replaces them rather than
        // adding more.
        binding.layoutDots.removeAllViews();
        // Dots are 8dp across; e.g. at density 2.625 that is round(21.0) = 21 px, with 21 / 2 = 10
        // px margin on each side by integer division.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // The dot colour is taken from the next label at the time the dots are built.
            circle.setColor(binding.textNext.getCurrentTextColor());
            dot.setBackground(circle);
            binding.layoutDots.addView(dot, params);
        }
        // Reapplies the stored index to the new dots; an index at or past count highlights none.
        setSelectedDot(currentIndex);
    }

    public void setSelectedDot(int index) {
        currentIndex = index;
        for (int i = 0; i < binding.layoutDots.getChildCount(); i++) {
            binding.layoutDots.getChildAt(i).setAlpha(i == index ? 1f : 0.3f);
        }
        // INVISIBLE rather than GONE keeps back's space in the layout, so the dots do not shift.
        binding.buttonBack.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public void setNextEnabled(boolean enabled) {
        binding.buttonNext.setEnabled(enabled);
        // A disabled next button is dimmed to the same 0.3 alpha as an unselected dot.
        binding.buttonNext.setAlpha(enabled ? 1f : 0.3f);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface Listener {
    }

    public interface StepListener {
    }

    /**
     * Extra actions of the bar; none is required.
     */
    public interface ActionListener {
    }
}
