/*
 * Holds a country's code and name together with two corner points, bottom-left and upper-right,
 * and gives the box value semantics. Equality, hashing and the text form are all built from the
 * same four fields, so two boxes with matching fields behave as the same key.
 */
package app.geo;

import androidx.activity.f_2;
import androidx.appcompat.widget.o_2;

import n3.r0_2;

public final class BoundingBox {
    public final String countryCode;
    public final String countryName;
    public final LngLat bottomLeft;
    public final LngLat upperRight;

    public BoundingBox(String countryCode, String countryName, LngLat bottomLeft, LngLat upperRight) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.bottomLeft = bottomLeft;
        this.upperRight = upperRight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundingBox)) {
            return false;
        }
        BoundingBox box = (BoundingBox) other;
        // Fields are checked in declaration order through r0_2.b, and the first mismatch returns
        // false without checking the rest.
        if (!r0_2.b(this.countryCode, box.countryCode)) {
            return false;
        }
        if (!r0_2.b(this.countryName, box.countryName)) {
            return false;
        }
        if (!r0_2.b(this.bottomLeft, box.bottomLeft)) {
            return false;
        }
        return r0_2.b(this.upperRight, box.upperRight);
    }

    @Override
    public int hashCode() {
        // countryCode.hashCode() is called directly, so a null countryCode throws
        // NullPointerException here, as do null corners on the next line.
        int b = o_2.b(this.countryName, this.countryCode.hashCode() * 31, 31);
        return (b + this.bottomLeft.hashCode()) * 31 + this.upperRight.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as BoundingBox(countryCode=..., countryName=..., bottomLeft=...,
        // upperRight=...), with the fields appended in declaration order.
        return f_2.g("BoundingBox(countryCode=").append(this.countryCode).append(", countryName=").append(this.countryName)
                .append(", bottomLeft=").append(this.bottomLeft).append(", upperRight=").append(this.upperRight)
                .append(')').toString();
    }
}
