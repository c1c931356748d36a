/*
 * Inflates fragment_logo_cropper and keeps its save Button and its CropImageView under a
 * ConstraintLayout root. inflate requires both children, checking button_save_logo first. It
 * throws a NullPointerException naming whichever child is missing first.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class FragmentLogoCropperBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button buttonSaveLogo;

    public final CropImageView cropImageView;

    public FragmentLogoCropperBinding(ConstraintLayout rootView,
            Button buttonSaveLogo, CropImageView cropImageView) {
        this.rootView = rootView;
        this.buttonSaveLogo = buttonSaveLogo;
        this.cropImageView = cropImageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentLogoCropperBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. Attaching by hand requires a non-null parent and
        // happens before the children are checked.
        View root = inflater.inflate(R.layout.fragment_logo_cropper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            Button buttonSaveLogo = (Button) ViewBindings.findChildViewById(root, R.id.button_save_logo);
            if (buttonSaveLogo == null) {
                id = R.id.button_save_logo;
                break missingId;
            }

            // Unlike the snake_case ids elsewhere, this id is cropImageView, and the layout must
            // use exactly that id for the lookup to succeed.
            CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(root, R.id.cropImageView);
            if (cropImageView == null) {
                id = R.id.cropImageView;
                break missingId;
            }

            // The cast requires a ConstraintLayout root element; any other type throws
            // ClassCastException.
            return new FragmentLogoCropperBinding((ConstraintLayout) root, buttonSaveLogo,
                cropImageView);
        }
        // Converts the recorded id to its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
