/*
 * Binds the premium settings card. inflate builds R.layout.section_settings_premium, optionally
 * adds it to parent, then bind resolves the arrow image, the Google Drive row layout and its two
 * text views. Every child found is kept as a field, and a() hands back the root card.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n5.UuidConverter;

import net.valnetra.buildo.R;

import u1.a_2;

public final class SectionSettingsPremiumBinding implements a_2 {
    public final CardView root;

    public final ImageView imageArrowRight;

    public final ConstraintLayout layoutGoogleDrive;

    public final TextView textGoogleDrive;

    public final TextView textLabelDriveState;

    public SectionSettingsPremiumBinding(CardView root, ImageView imageArrowRight, ConstraintLayout layoutGoogleDrive, TextView textGoogleDrive, TextView textLabelDriveState) {
        this.root = root;
        this.imageArrowRight = imageArrowRight;
        this.layoutGoogleDrive = layoutGoogleDrive;
        this.textGoogleDrive = textGoogleDrive;
        this.textLabelDriveState = textLabelDriveState;
    }

    public static SectionSettingsPremiumBinding bind(View rootView) {
        // i tracks the id of the view currently looked up, for the error message
        int i = R.id.image_arrow_right;
        // Children are resolved in the order arrow, Drive layout, Drive text, drive-state label. A
        // null result ends the chain, and the id last stored in i names the missing view in the
        // thrown NullPointerException.
        ImageView imageView = (ImageView)UuidConverter.findChildViewById(rootView, R.id.image_arrow_right);
        if (imageView != null) {
            ConstraintLayout constraintLayout;
            i = R.id.layout_google_drive;
            constraintLayout = (ConstraintLayout)UuidConverter.findChildViewById(rootView, R.id.layout_google_drive);
            if (constraintLayout != null) {
                TextView textView;
                i = R.id.text_google_drive;
                TextView textGoogleDrive = (TextView)UuidConverter.findChildViewById(rootView, R.id.text_google_drive);
                if (textGoogleDrive != null) {
                    i = R.id.text_label_drive_state;
                    textView = (TextView)UuidConverter.findChildViewById(rootView, R.id.text_label_drive_state);
                    // Only after all four children are present is rootView cast to CardView, so
                    // the layout's top-level element must be a CardView.
                    if (textView != null)
                        return new SectionSettingsPremiumBinding((CardView)rootView, imageView, constraintLayout, textGoogleDrive, textView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        // If text_label_drive_state is the missing view, the first three lookups succeed, i ends
        // as R.id.text_label_drive_state, and the message ends with id/text_label_drive_state.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SectionSettingsPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.section_settings_premium, parent, false);
        if (attachToParent)
            parent.addView(rootView);
        return bind(rootView);
    }

    @Override
    public View a() {
        return this.root;
    }
}
