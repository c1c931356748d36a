/*
 * Models the result of an address check as one of two subclasses: Invalid, with no data and one
 * shared instance, or Valid, carrying an address line plus latitude and longitude. Both subclass
 * constructors pass null to the constructor taking e, which only delegates to the no-argument one.
 */
package app.prediction;

import n3.r0_2;

import x9.e;

public abstract class AddressCheck {

    public AddressCheck() {

    }

    public AddressCheck(e marker) {
        this();
    }

    public static final class Invalid extends AddressCheck {

        /**
         * Invalid keeps Object's equals, so instances are told apart only by identity.
         */
        public static final Invalid instance = new Invalid();

        public Invalid() {
            super(null);
        }

    }

    public static final class Valid extends AddressCheck {

        public final String addressLine;
        public final double latitude;
        public final double longitude;

        public Valid(String addressLine, double latitude, double longitude) {
            super(null);

            this.addressLine = addressLine;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Checks addressLine, latitude, then longitude through r0_2.b and stops at the first
         * mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof Valid)) {
                return false;
            }

            Valid valid = (Valid) o;

            if (!r0_2.b(this.addressLine, valid.addressLine)) {
                return false;
            }

            if (!r0_2.b(this.latitude, valid.latitude)) {
                return false;
            }

            return r0_2.b(this.longitude, valid.longitude);
        }

        @Override
        public int hashCode() {
            // addressLine must be non-null here; fields combine with the factor 31 in the same
            // order equals compares them.
            int result = this.addressLine.hashCode();
            result = 31 * result + Double.hashCode(this.latitude);
            return 31 * result + Double.hashCode(this.longitude);
        }

        @Override
        public String toString() {
            return "Valid(addressLine=" + addressLine + ", latitude=" + latitude + ", longitude="
                    + longitude + ')';
        }

    }

}
