// Stands in for Kotlin's kotlin.Pair under a third made-up name (see tuples.Tuple2): a geocoder
// address (second) with the id it gets in the address search (first).
package geo;

import android.location.Address;

import tuples.Tuple2;

public class AddressEntry extends Tuple2<String, Address> {
    public AddressEntry(String id, Address address) {
        super(id, address);
    }
}
