/*
 * Inflates fragment_determinate_progress and exposes a state ImageView, a ProgressBar and four
 * TextViews under a ConstraintLayout root. inflate checks the six children in declaration order.
 * The first absent child exits the labelled block with its id and is reported in a
 * NullPointerException. Otherwise all six are passed to the constructor in the same order as its
 * parameters.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class FragmentDeterminateProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageProgressState;

    public final ProgressBar progress;

    public final TextView textDescription;

    public final TextView textMessage;

    public final TextView textPercent;

    public final TextView textTitle;

    public FragmentDeterminateProgressBinding(ConstraintLayout rootView,
            ImageView imageProgressState, ProgressBar progress,
            TextView textDescription, TextView textMessage,
            TextView textPercent, TextView textTitle) {
        this.rootView = rootView;
        this.imageProgressState = imageProgressState;
        this.progress = progress;
        this.textDescription = textDescription;
        this.textMessage = textMessage;
        this.textPercent = textPercent;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentDeterminateProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent provides layout params only. A true attachToParent requires a non-null parent and
        // attaches the root before the children are checked.
        View root = inflater.inflate(R.layout.fragment_determinate_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            // The lookups follow the constructor's parameter order, so a layout missing both
            // image_progress_state and text_title reports image_progress_state.
            ImageView imageProgressState = (ImageView) ViewBindings.findChildViewById(root, R.id.image_progress_state);
            if (imageProgressState == null) {
                id = R.id.image_progress_state;
                break missingId;
            }

            // Each cast assumes the id refers to the declared widget type. A type mismatch in the
            // layout throws ClassCastException, which is not covered by the missing-id error.
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
            if (progress == null) {
                id = R.id.progress;
                break missingId;
            }

            TextView textDescription = (TextView) ViewBindings.findChildViewById(root, R.id.text_description);
            if (textDescription == null) {
                id = R.id.text_description;
                break missingId;
            }

            TextView textMessage = (TextView) ViewBindings.findChildViewById(root, R.id.text_message);
            if (textMessage == null) {
                id = R.id.text_message;
                break missingId;
            }

            TextView textPercent = (TextView) ViewBindings.findChildViewById(root, R.id.text_percent);
            if (textPercent == null) {
                id = R.id.text_percent;
                break missingId;
            }

            TextView textTitle = (TextView) ViewBindings.findChildViewById(root, R.id.text_title);
            if (textTitle == null) {
                id = R.id.text_title;
                break missingId;
            }

            // The four TextView arguments sit next to each other. Swapping any two would still
            // compile but would bind the wrong views, so the order must match the parameter list
            // exactly.
            return new FragmentDeterminateProgressBinding((ConstraintLayout) root,
                imageProgressState, progress, textDescription, textMessage, textPercent, textTitle);
        }
        // Turns the recorded id into its resource name for the thrown message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
