package tasks;

import android.location.Address;

import app.callbacks3.AddressGeocoder;

import java.util.List;

import rx.ResultEmitter;
import rx.ResultSubscriber;

import singles.SingleCreate;

/**
 * Work bound to its inputs, run when subscribed. Kind 5: the address search's geocoder looks up the
 * typed query, at most tag results, and emits the addresses found.
 */
public final class BoundTask implements ResultSubscriber {
    public final Object target;
    public final Object input;
    public final int kind;

    public BoundTask(Object target, Object input, int kind) {
        this.target = target;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void subscribe(ResultEmitter emitter) throws Throwable {
        AddressGeocoder geocoder = (AddressGeocoder) target;
        List<Address> addresses = geocoder.geocoder.getFromLocationName((String) input, geocoder.tag);
        ((SingleCreate.Emitter) emitter).onSuccess(addresses);
    }
}
