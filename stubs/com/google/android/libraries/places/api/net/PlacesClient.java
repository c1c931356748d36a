// Stands in for the Places SDK's PlacesClient. No Places service can be reached here, so the
// client answers from a handful of places it holds. A prediction (full text: name, address; the
// address alone when it starts with the name) matches when every word of the
// typed text occurs in the place's name or address (case and accents ignored); places inside the
// request's bias rectangle come first. Fetching a place by id answers with that place, holding the
// address and coordinates only if they were asked for; an unknown id fails the task.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import o4.b0_2;
import o4.l_2;

public final class PlacesClient {
    private static final List<Place> PLACES = Arrays.asList(
            new Place("local-sk-bratislava", "Hlavné námestie", "Hlavné námestie, 811 01 Bratislava, Slovensko", new LatLng(48.1435, 17.1088)),
            new Place("local-sk-kosice", "Hlavná", "Hlavná 1, 040 01 Košice, Slovensko", new LatLng(48.7205, 21.2580)),
            new Place("local-sk-zilina", "Mariánske námestie", "Mariánske námestie, 010 01 Žilina, Slovensko", new LatLng(49.2231, 18.7398)),
            new Place("local-cz-praha", "Václavské náměstí", "Václavské náměstí, 110 00 Praha 1, Česko", new LatLng(50.0814, 14.4280)),
            new Place("local-us-newyork", "Empire State Building", "20 W 34th St, New York, NY 10001, USA", new LatLng(40.7484, -73.9857)),
            new Place("local-us-sanfrancisco", "Ferry Building", "1 Ferry Building, San Francisco, CA 94111, USA", new LatLng(37.7955, -122.3937)));

    public PlacesClient() {
    }

    public l_2<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> inside = new ArrayList<>();
        List<AutocompletePrediction> outside = new ArrayList<>();
        String[] words = plain(request.query == null ? "" : request.query).trim().split("\\s+");
        for (Place place : PLACES) {
            String address = place.getAddress();
            String text = address.startsWith(place.getName()) ? address : place.getName() + ", " + address;
            boolean matches = !words[0].isEmpty();
            for (String word : words) {
                matches &= plain(text).contains(word);
            }
            if (matches) {
                boolean near = request.locationBias != null && request.locationBias.contains(place.getLatLng());
                (near ? inside : outside).add(new AutocompletePrediction(place.getId(), text));
            }
        }
        inside.addAll(outside);
        b0_2<FindAutocompletePredictionsResponse> task = new b0_2<>();
        task.s(new FindAutocompletePredictionsResponse(inside));
        return task;
    }

    public l_2<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        b0_2<FetchPlaceResponse> task = new b0_2<>();
        for (Place place : PLACES) {
            if (place.getId().equals(request.placeId)) {
                String address = request.placeFields.contains(Place.Field.ADDRESS) ? place.getAddress() : null;
                LatLng latLng = request.placeFields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null;
                task.s(new FetchPlaceResponse(new Place(place.getId(), place.getName(), address, latLng)));
                return task;
            }
        }
        task.r(new Exception("no place with id " + request.placeId));
        return task;
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
