// Stands in for the Places SDK's FetchPlaceRequest: which place to fetch and which of its fields,
// with the session it belongs to. The stand-in answers at once, so the cancellation token is kept
// but can never overtake the answer.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {
    public final String placeId;
    public final List<Place.Field> placeFields;
    public final o4.q_2 cancellationToken;
    public final AutocompleteSessionToken sessionToken;

    private FetchPlaceRequest(Builder builder) {
        this.placeId = builder.placeId;
        this.placeFields = builder.placeFields;
        this.cancellationToken = builder.cancellationToken;
        this.sessionToken = builder.sessionToken;
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> placeFields;
        private o4.q_2 cancellationToken;
        private AutocompleteSessionToken sessionToken;

        private Builder(String placeId, List<Place.Field> placeFields) {
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        public Builder setCancellationToken(o4.q_2 cancellationToken) {
            this.cancellationToken = cancellationToken;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(this);
        }
    }
}
