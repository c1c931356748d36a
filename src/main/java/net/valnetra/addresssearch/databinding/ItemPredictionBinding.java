/*
 * View binding for one prediction list row: it inflates the row, checks that the divider and the
 * text view exist, and exposes them together with the root.
 */
package net.valnetra.addresssearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.valnetra.buildo.R;

import u1.a_2;

import views.UuidConverter;

public final class ItemPredictionBinding implements a_2 {
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textPrediction;

    public ItemPredictionBinding(@NonNull final LinearLayout rootView,
                                 @NonNull final View divider,
                                 @NonNull final TextView textPrediction) {
        this.rootView = rootView;
        this.divider = divider;
        this.textPrediction = textPrediction;
    }

    @NonNull
    public static ItemPredictionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing the parent with attach false keeps its layout params; attachToParent true needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_prediction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;

        // id is set before each lookup, so on failure it names the first missing child, for
        // example R.id.text_prediction when only the divider was found.
        missingId:
        {
            id = R.id.divider;
            View divider = UuidConverter.findChildView(root, id);
            if (divider != null) {
                id = R.id.text_prediction;
                TextView textPrediction = (TextView) UuidConverter.findChildView(root, id);
                if (textPrediction != null) {
                    // The root must be a LinearLayout, or the cast throws ClassCastException.
                    return new ItemPredictionBinding((LinearLayout) root, divider, textPrediction);
                }
            }
        }
        // The id's resource name is included so the exception shows which view was absent.
        String missingName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    @Override
    public View a() {
        return rootView;
    }
}
