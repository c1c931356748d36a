package handlers;

import app.adapter.CallbackDispatcher;

/**
 * ADDRESS_RESULTS gives each address the geocoder found a new random id, as the AddressEntry the
 * address search caches and predicts from (app.adapter.CallbackDispatcher kind 4).
 */
public final class Mappers {
    public static final CallbackDispatcher ADDRESS_RESULTS = new CallbackDispatcher(4);

    private Mappers() {
    }
}
