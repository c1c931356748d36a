/*
 * Models what an address lookup produced. EmptyResult means no address. ResolvedResult wraps a
 * validated check. UnresolvedResult keeps the typed text: IncompleteResult has the text only, and
 * CompleteResult adds coordinates. Callers read getSelectedAddressData and getLatLng: both are
 * null unless the subtype has coordinates, and getLatLng is always derived from
 * getSelectedAddressData.
 */
package prediction;

import app.prediction.AddressCheck;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import picker.PickerResult;

public abstract class AddressResult {

    public AddressResult() {
    }

    /**
     * The chosen address with its coordinates; null while no address with coordinates is chosen.
     */
    public PickerResult getSelectedAddressData() {
        // EmptyResult and IncompleteResult keep this null; ResolvedResult and CompleteResult
        // override it.
        return null;
    }

    /**
     * Where the chosen address lies, or null while it has no coordinates.
     */
    public LatLng getLatLng() {
        // Builds a new LatLng on each call. For example, a CompleteResult with latitude 52.5 and
        // longitude 13.4 yields LatLng(52.5, 13.4), while EmptyResult yields null.
        PickerResult selected = getSelectedAddressData();
        return selected != null ? new LatLng(selected.lat, selected.lng) : null;
    }

    public static final class EmptyResult extends AddressResult {
        /**
         * One shared instance; EmptyResult defines no equals, so two separately built instances
         * are not equal.
         */
        public static final EmptyResult EMPTY = new EmptyResult();

        public EmptyResult() {
            super();
        }
    }

    /**
     * Wraps a successful AddressCheck.Valid; its address line and coordinates become the selected
     * address.
     */
    public static final class ResolvedResult extends AddressResult {

        public final AddressCheck.Valid resolverResult;

        public ResolvedResult(AddressCheck.Valid resolverResult) {
            super();

            this.resolverResult = resolverResult;
        }

        @Override
        public PickerResult getSelectedAddressData() {
            // Creates a new PickerResult on every call from the checked address line and
            // coordinates.
            return new PickerResult(resolverResult.addressLine, resolverResult.latitude, resolverResult.longitude);
        }

        /**
         * Two resolved results are equal when their wrapped checks are equal; hashCode follows the
         * same field.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddressResult.ResolvedResult)) {
                return false;
            } else {
                AddressResult.ResolvedResult that = (AddressResult.ResolvedResult) other;
                if (!Intrinsics.areEqual(this.resolverResult, that.resolverResult)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.resolverResult.hashCode();
        }

        public String toString() {
            return "Resolved(resolverResult=" + this.resolverResult + ')';
        }
    }

    /**
     * Keeps the address exactly as typed when no validated result exists; the subclasses decide
     * whether coordinates come with it.
     */
    public abstract static class UnresolvedResult extends AddressResult {

        public final String rawAddress;

        /**
         * Does not reject null here; each subclass checks rawAddress after this constructor has
         * run.
         */
        public UnresolvedResult(String rawAddress) {
            super();
            this.rawAddress = rawAddress;
        }

        public String getRawAddress() {
            return this.rawAddress;
        }

        /**
         * Typed text without coordinates, so it inherits the null selected address and null
         * LatLng.
         */
        public static final class IncompleteResult extends UnresolvedResult {

            /**
             * Holds the same value as the parent's rawAddress, and getRawAddress below returns
             * this field.
             */
            public final String rawAddress;

            public IncompleteResult(String rawAddress) {
                super(rawAddress);
                // Throws NullPointerException on null text, after the parent constructor has
                // already stored it.
                Intrinsics.checkNotNullParameter(rawAddress, "rawAddress");
                this.rawAddress = rawAddress;
            }

            @Override
            public String getRawAddress() {
                return this.rawAddress;
            }

            /**
             * Equality and hash depend only on the text, so two results typed the same way are
             * equal.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof AddressResult.UnresolvedResult.IncompleteResult)) {
                    return false;
                } else {
                    AddressResult.UnresolvedResult.IncompleteResult that = (AddressResult.UnresolvedResult.IncompleteResult) other;
                    if (!Intrinsics.areEqual(this.rawAddress, that.rawAddress)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public int hashCode() {
                return this.rawAddress.hashCode();
            }

            public String toString() {
                return "Incomplete(rawAddress=" + this.rawAddress + ')';
            }
        }

        /**
         * Typed text that comes with coordinates, so it produces a selected address even though it
         * was not validated.
         */
        public static final class CompleteResult extends UnresolvedResult {

            public final String rawAddress;
            public final double latitude;
            public final double longitude;

            public CompleteResult(String rawAddress, double latitude, double longitude) {
                super(rawAddress);
                Intrinsics.checkNotNullParameter(rawAddress, "rawAddress");
                this.rawAddress = rawAddress;
                this.latitude = latitude;
                this.longitude = longitude;
            }

            @Override
            public String getRawAddress() {
                return this.rawAddress;
            }

            @Override
            public PickerResult getSelectedAddressData() {
                // The raw text becomes the address line of the PickerResult, paired with the
                // stored coordinates.
                return new PickerResult(rawAddress, latitude, longitude);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof AddressResult.UnresolvedResult.CompleteResult)) {
                    return false;
                } else {
                    AddressResult.UnresolvedResult.CompleteResult that = (AddressResult.UnresolvedResult.CompleteResult) other;
                    if (!Intrinsics.areEqual(this.rawAddress, that.rawAddress)) {
                        return false;
                    } else if (!Intrinsics.areEqual((Object) this.latitude, that.latitude)) {
                        return false;
                    } else if (!Intrinsics.areEqual((Object) this.longitude, that.longitude)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public int hashCode() {
                int result = this.rawAddress.hashCode();
                int latitudeHash = Double.hashCode(this.latitude);
                int longitudeHash = Double.hashCode(this.longitude);
                // Combines the three hashes with the factor 31: with text hash r, the result is
                // (r*31 + latHash)*31 + lngHash. Double.hashCode matches the Double.equals
                // comparison used in equals.
                return (result * 31 + latitudeHash) * 31 + longitudeHash;
            }

            public String toString() {
                return "Complete(rawAddress=" + this.rawAddress + ", lat=" + this.latitude + ", lng=" + this.longitude + ')';
            }
        }
    }
}
