/*
 * Ties a settings card layout to typed fields. inflate builds the view tree from
 * R.layout.section_xlsx_sync_settings, optionally adds it to a parent, and passes it to bind. bind
 * looks up every required child and either builds the binding or throws a NullPointerException
 * naming the first missing one. Only the sync button, the enable checkbox, the sync image and one
 * text view are kept as fields. The dividers and remaining labels are looked up only to confirm
 * they exist, and callers reach the card itself through root or a().
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.checkbox.MaterialCheckBox;

import n5.UuidConverter;

import net.valnetra.buildo.R;

import u1.a_2;

public final class SectionIxreLixSettingsBinding implements a_2 {
    public final CardView root;

    public final Button buttonSynchronize;

    public final MaterialCheckBox checkboxSynchronizationEnabled;

    public final ImageView imageSync;

    public final TextView textSynchronization;

    /**
     * Receives all eleven views found by bind but stores only root and four others. The two
     * dividers and the caption, label and description text views are dropped after construction,
     * so no code can reach them through this binding.
     */
    public SectionIxreLixSettingsBinding(CardView root, Button buttonSynchronize, MaterialCheckBox checkboxSynchronizationEnabled, View divider, View divider2, ImageView imageSync, TextView textCaption, TextView textLabelManualSynchronization, TextView textLabelSynchronization, TextView textSynchronization, TextView textSynchronizationDescription) {
        this.root = root;
        this.buttonSynchronize = buttonSynchronize;
        this.checkboxSynchronizationEnabled = checkboxSynchronizationEnabled;
        this.imageSync = imageSync;
        this.textSynchronization = textSynchronization;
    }

    public static SectionIxreLixSettingsBinding bind(View rootView) {
        // i tracks the id of the view currently looked up, for the error message
        int i = R.id.button_synchronize;
        // Lookups run in a fixed order, button first and description text last, each nested inside
        // the previous success. The first child that comes back null skips every later lookup and
        // falls through to the throw below, with i still holding that child's id.
        Button button = (Button)UuidConverter.findChildViewById(rootView, R.id.button_synchronize);
        if (button != null) {
            MaterialCheckBox materialCheckBox;
            View view;
            i = R.id.checkbox_synchronization_enabled;
            materialCheckBox = (MaterialCheckBox)UuidConverter.findChildViewById(rootView, R.id.checkbox_synchronization_enabled);
            if (materialCheckBox != null) {
                i = R.id.divider;
                view = UuidConverter.findChildViewById(rootView, R.id.divider);
                if (view != null) {
                    View view1;
                    i = R.id.divider2;
                    view1 = UuidConverter.findChildViewById(rootView, R.id.divider2);
                    if (view1 != null) {
                        TextView textView2;
                        i = R.id.image_sync;
                        ImageView imageView = (ImageView)UuidConverter.findChildViewById(rootView, R.id.image_sync);
                        if (imageView != null) {
                            TextView textView1;
                            i = R.id.text_caption;
                            textView1 = (TextView)UuidConverter.findChildViewById(rootView, R.id.text_caption);
                            if (textView1 != null) {
                                i = R.id.text_label_manual_synchronization;
                                textView2 = (TextView)UuidConverter.findChildViewById(rootView, R.id.text_label_manual_synchronization);
                                if (textView2 != null) {
                                    TextView textView4;
                                    i = R.id.text_label_synchronization;
                                    TextView textView5 = (TextView)UuidConverter.findChildViewById(rootView, R.id.text_label_synchronization);
                                    if (textView5 != null) {
                                        TextView textView3;
                                        i = R.id.text_synchronization;
                                        textView3 = (TextView)UuidConverter.findChildViewById(rootView, R.id.text_synchronization);
                                        if (textView3 != null) {
                                            i = R.id.text_synchronization_description;
                                            textView4 = (TextView)UuidConverter.findChildViewById(rootView, R.id.text_synchronization_description);
                                            // Reached only when all ten children were found. The
                                            // root is then cast to CardView, so a layout whose
                                            // top-level view is another type fails here with a
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            if (textView4 != null)
                                                return new SectionIxreLixSettingsBinding((CardView)rootView, button, materialCheckBox, view, view1, imageView, textView1, textView2, textView5, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name for the message. For example, if only
        // divider2 is absent, the first three lookups succeed, i equals R.id.divider2, and the
        // exception text ends with id/divider2.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SectionIxreLixSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand afterwards keeps
        // rootView as the inflated card rather than the parent, which bind needs for its CardView
        // cast.
        View rootView = inflater.inflate(R.layout.section_xlsx_sync_settings, parent, false);
        if (attachToParent)
            parent.addView(rootView);
        return bind(rootView);
    }

    @Override
    public View a() {
        return this.root;
    }
}
