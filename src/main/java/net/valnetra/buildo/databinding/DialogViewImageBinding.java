/*
 * Inflates the dialog_view_image layout and keeps typed references to its ConstraintLayout root
 * and its PhotoView child, so callers can reach the image view without looking it up by id.
 * Callers get an instance through inflate, which throws a NullPointerException naming the missing
 * id when the PhotoView is absent.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DialogViewImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final PhotoView photoView;

    public DialogViewImageBinding(ConstraintLayout rootView, PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogViewImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is passed false, so parent supplies only layout params and the root is
        // attached by hand. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_view_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(root, R.id.photoView);
            if (photoView == null) {
                id = R.id.photoView;
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new DialogViewImageBinding((ConstraintLayout) root, photoView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
