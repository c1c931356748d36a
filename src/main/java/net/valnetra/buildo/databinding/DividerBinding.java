/*
 * Wraps the single root view of the divider layout, which has no child references to resolve.
 * inflate builds the view and hands it to bind, and bind also accepts a view that is already in a
 * hierarchy.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.valnetra.buildo.R;

public final class DividerBinding implements ViewBinding {
    public final View rootView;

    public DividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DividerBinding bind(View rootView) {
        // A null view throws a NullPointerException with the message rootView. No child lookup
        // follows, so bind accepts any non-null view.
        Objects.requireNonNull(rootView, "rootView");

        return new DividerBinding(rootView);
    }
}
