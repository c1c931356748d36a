/*
 * View binding for the address search screen. inflate builds the layout, looks up each required
 * child view by id in a fixed order, and fails on the first one that is absent. Otherwise it
 * passes all of them to the constructor, which keeps a subset as public fields. a() hands back the
 * root view.
 */
package net.valnetra.addresssearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.valnetra.buildo.R;

import u1.a_2;

import views.UuidConverter;

/**
 * Instances come only from inflate or from a caller that already holds every view; all fields are
 * final and set once.
 */
public final class ActivityAddressSearchBinding implements a_2 {
    @NonNull
    public final FloatingActionButton buttonSelect;

    @NonNull
    public final MaterialCardView cardAddressResult;

    @NonNull
    public final ImageView imageCancel;

    @NonNull
    public final EditText inputAddress;

    @NonNull
    public final TextView labelSelectedCoordinatesError;

    @NonNull
    public final RecyclerView recyclerPredictions;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textSelectedAddress;

    @NonNull
    public final TextView textSelectedCoordinates;

    /**
     * Takes thirteen views but stores only nine. The background card, the two address and
     * coordinate labels and the map container are still required, because inflate refuses to build
     * without them.
     */
    public ActivityAddressSearchBinding(@NonNull final ConstraintLayout rootView,
                                        @NonNull final MaterialCardView backgroundSearch,
                                        @NonNull final FloatingActionButton buttonSelect,
                                        @NonNull final MaterialCardView cardAddressResult,
                                        @NonNull final ImageView imageCancel,
                                        @NonNull final EditText inputAddress,
                                        @NonNull final TextView labelSelectedAddress,
                                        @NonNull final TextView labelSelectedCoordinates,
                                        @NonNull final TextView labelSelectedCoordinatesError,
                                        @NonNull final FragmentContainerView map,
                                        @NonNull final RecyclerView recyclerPredictions,
                                        @NonNull final TextView textSelectedAddress,
                                        @NonNull final TextView textSelectedCoordinates) {
        this.rootView = rootView;
        this.buttonSelect = buttonSelect;
        this.cardAddressResult = cardAddressResult;
        this.imageCancel = imageCancel;
        this.inputAddress = inputAddress;
        this.labelSelectedCoordinatesError = labelSelectedCoordinatesError;
        this.recyclerPredictions = recyclerPredictions;
        this.textSelectedAddress = textSelectedAddress;
        this.textSelectedCoordinates = textSelectedCoordinates;
    }

    @NonNull
    public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is passed so the root gets the parent's layout params, but attachment is left
        // false here and done by hand below, after inflation.
        View root = inflater.inflate(R.layout.activity_address_search, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;

        // Each lookup assigns id before searching, so leaving this block early keeps id equal to
        // the first view not found. For example, if card_address_result is absent, id stays
        // R.id.card_address_result and lookups stop there.
        missingId:
        {
            // A null result from findChildView counts as missing and skips every later lookup.
            id = R.id.background_search;
            MaterialCardView backgroundSearch = (MaterialCardView) UuidConverter.findChildView(root, id);
            if (backgroundSearch != null) {
                id = R.id.button_select;
                FloatingActionButton buttonSelect = (FloatingActionButton) UuidConverter.findChildView(root, id);
                if (buttonSelect != null) {
                    id = R.id.card_address_result;
                    MaterialCardView cardAddressResult = (MaterialCardView) UuidConverter.findChildView(root, id);
                    if (cardAddressResult != null) {
                        id = R.id.image_cancel;
                        ImageView imageCancel = (ImageView) UuidConverter.findChildView(root, id);
                        if (imageCancel != null) {
                            id = R.id.input_address;
                            EditText inputAddress = (EditText) UuidConverter.findChildView(root, id);
                            if (inputAddress != null) {
                                id = R.id.label_selected_address;
                                TextView labelSelectedAddress = (TextView) UuidConverter.findChildView(root, id);
                                if (labelSelectedAddress != null) {
                                    id = R.id.label_selected_coordinates;
                                    TextView labelSelectedCoordinates = (TextView) UuidConverter.findChildView(root, id);
                                    if (labelSelectedCoordinates != null) {
                                        id = R.id.label_selected_coordinates_error;
                                        TextView labelSelectedCoordinatesError = (TextView) UuidConverter.findChildView(root, id);
                                        if (labelSelectedCoordinatesError != null) {
                                            id = R.id.map;
                                            FragmentContainerView map = (FragmentContainerView) UuidConverter.findChildView(root, id);
                                            if (map != null) {
                                                id = R.id.recycler_predictions;
                                                RecyclerView recyclerPredictions = (RecyclerView) UuidConverter.findChildView(root, id);
                                                if (recyclerPredictions != null) {
                                                    id = R.id.text_selected_address;
                                                    TextView textSelectedAddress = (TextView) UuidConverter.findChildView(root, id);
                                                    if (textSelectedAddress != null) {
                                                        id = R.id.text_selected_coordinates;
                                                        TextView textSelectedCoordinates = (TextView) UuidConverter.findChildView(root, id);
                                                        if (textSelectedCoordinates != null) {
                                                            // Reached only when all twelve lookups succeed. The
                                                            // root is cast to ConstraintLayout, which throws
                                                            // ClassCastException if the layout's top view is
                                                            // another type.
                                                            return new ActivityAddressSearchBinding((ConstraintLayout) root, backgroundSearch, buttonSelect, cardAddressResult, imageCancel, inputAddress, labelSelectedAddress, labelSelectedCoordinates, labelSelectedCoordinatesError, map, recyclerPredictions, textSelectedAddress, textSelectedCoordinates);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full name in the form package:type/entry, which
        // identifies the missing view in the message.
        String missingName = root.getResources().getResourceName(id);
        // Any missing view fails loudly here instead of leaving a null field behind a NonNull
        // annotation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    @Override
    public View a() {
        // Returns the root stored at construction, the same view that was attached when
        // attachToParent was true.
        return rootView;
    }
}
