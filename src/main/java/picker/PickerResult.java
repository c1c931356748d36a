/*
 * Immutable value holding an address with its latitude and longitude, plus equals, hashCode and
 * toString over all three fields.
 */
package picker;

import androidx.activity.f_2;

import n3.r0_2;

public final class PickerResult {

    public final String address;
    public final double lat;
    public final double lng;

    public PickerResult(String address, double lat, double lng) {
        r0_2.j(address, "address");
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerResult)) {
            return false;
        }
        PickerResult pickerResult = (PickerResult) obj;
        // The doubles are compared as boxed values, which match by bit pattern. NaN therefore
        // equals NaN, but 0.0 and -0.0 differ, consistent with hashCode.
        return r0_2.b(this.address, pickerResult.address) && r0_2.b(Double.valueOf(this.lat), Double.valueOf(pickerResult.lat)) && r0_2.b(Double.valueOf(this.lng), Double.valueOf(pickerResult.lng));
    }

    @Override
    public int hashCode() {
        int hashCode = this.address.hashCode() * 31;
        long latBits = Double.doubleToLongBits(this.lat);
        // Each double is folded to an int by XOR of its high and low 32 bits; a lat of 0.0, for
        // example, contributes 0. The result is (addressHash * 31 + latHash) * 31 + lngHash, with
        // int overflow wrapping around.
        int result = (hashCode + ((int) (latBits ^ (latBits >>> 32)))) * 31;
        long lngBits = Double.doubleToLongBits(this.lng);
        return result + ((int) (lngBits ^ (lngBits >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = f_2.g("PickerResult(address=");
        builder.append(this.address);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", lng=");
        builder.append(this.lng);
        builder.append(')');
        return builder.toString();
    }

}
