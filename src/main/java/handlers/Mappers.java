package handlers;

import app.adapter.CallbackDispatcher;

/**
 * ADDRESS_RESULTS gives each address the geocoder found a new random id, as the AddressEntry the
 * address search caches and predicts from (app.adapter.CallbackDispatcher kind 4). PURCHASE_STATE
 * shows the shop's main offer as the normal offer (kind 19).
 */
public final class Mappers {
    public static final CallbackDispatcher ADDRESS_RESULTS = new CallbackDispatcher(4);
    public static final CallbackDispatcher PURCHASE_STATE = CallbackDispatcher.toShopItem;

    private Mappers() {
    }
}
