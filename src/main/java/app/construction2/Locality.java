/*
 * Immutable place record pairing an address with a latitude and a longitude held as doubles.
 * equals compares all three fields, and hashCode mixes the address hash with the bit patterns of
 * both coordinates.
 */
package app.construction2;

import androidx.activity.StringBuilders;

import n3.Intrinsics;

public final class Locality {
    /**
     * Empty address at coordinates 0.0, 0.0.
     */
    public static final Locality EMPTY = new Locality("", 0.0d, 0.0d);
    /**
     * Named constant that holds null, not a Locality instance.
     */
    public static final Locality NONE = null;
    public final String address;
    public final double latitude;
    public final double longitude;

    public Locality(String address, double latitude, double longitude) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Locality)) {
            return false;
        }
        Locality other = (Locality) o;
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, other.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = address.hashCode() * 31;
        // doubleToLongBits keys the hash on the exact bit pattern, so 0.0 and -0.0 hash
        // differently; each 64-bit pattern is folded to an int by XORing its halves, so 0.0 folds
        // to 0.
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        return (hash + (int) (latitudeBits ^ latitudeBits >>> 32)) * 31
                + (int) (longitudeBits ^ longitudeBits >>> 32);
    }

    @Override
    public String toString() {
        return StringBuilders.create("Locality(address=").append(address).append(", latitude=").append(latitude)
                .append(", longitude=").append(longitude).append(')').toString();
    }
}
