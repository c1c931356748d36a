/*
 * Turns edit results into a replacement construction for the fragment's view model: a picked
 * address becomes the locality, and a string value becomes the name. Each handler reads the
 * construction the view model holds now. It copies all six fields into a new ConstructionEntity,
 * swapping one field, and passes that to updateConstruction, so the loaded entity itself is never
 * modified here. The fragment registers one instance as the callback for its address search
 * launcher.
 */
package app.construction;

import androidx.activity.result.ActivityResultCallback;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.construction2.Locality;
import app.core.Support;
import app.function.Receiver;
import kotlin.jvm.internal.Intrinsics;

import picker.PickerResult;

import java.util.Objects;
import java.util.UUID;

/**
 * Holds only the fragment; every value it reads or writes lives in the fragment's view model.
 */
public final class ConstructionOptionsCallbacks implements ActivityResultCallback, Receiver {

    public final ConstructionOptionsFragment fragment;

    public ConstructionOptionsCallbacks(ConstructionOptionsFragment fragment) {
        this.fragment = fragment;
    }

    // Applies the picked address as the construction's locality.
    @Override
    public void onActivityResult(Object value) {
        ConstructionOptionsFragment fragment = this.fragment;
        PickerResult result = (PickerResult) value;
        int requestCode = ConstructionOptionsFragment.REQUEST_CODE;
        Objects.requireNonNull(fragment);
        // An empty address leaves the construction as it is, and nothing is sent to the view
        // model.
        if (!result.address.isEmpty()) {
            // Needs the construction to be loaded already; a result that comes before is dropped.
            ConstructionEntity construction = fragment.viewModel.construction.getValue();
            if (construction == null) {
                return;
            }
            long constructionId = construction.constructionId;
            UUID uuid = construction.uuid;
            String name = construction.name;
            int constructionState = construction.constructionState;
            // The new locality combines the picked address with its latitude and longitude.
            Locality locality = new Locality(result.address, result.lat, result.lng);
            Investor investor = construction.investor;
            // These checks throw on a null uuid, name or investor copied from the loaded entity,
            // before the new entity is built.
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(name, "name");
            Support.checkNotNull(constructionState, "constructionState");
            Intrinsics.checkNotNullParameter(investor, "investor");
            ConstructionEntity newEntity = new ConstructionEntity(constructionId, uuid, name, constructionState, locality, investor);
            fragment.viewModel.updateConstruction(newEntity);
        }
    }

    @Override
    public void onTitleChanged(Object value) {
        ConstructionOptionsFragment fragment = this.fragment;
        String name = (String) value;
        int requestCode = ConstructionOptionsFragment.REQUEST_CODE;
        // Reads the loaded construction without a null check, so it must only run after the view
        // model has received a construction.
        ConstructionEntity construction = fragment.getConstruction();
        fragment.viewModel.updateConstruction(new ConstructionEntity(construction.constructionId, construction.uuid, name,
                construction.constructionState, construction.locality, construction.investor));
    }
}
