/*
 * Immutable contact details for an investor: a name, an email and a phone number, each checked for
 * null on construction. Equality, hashing and the text form use the three fields in that order.
 */
package app.construction2;

import androidx.activity.StringBuilders;
import androidx.appcompat.widget.HashUtils;

import app.core.Support;

import n3.Intrinsics;

import x9.Marker;

public final class Investor {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared instance whose three fields are all empty strings.
     */
    public static final Investor EMPTY = new Investor("", "", "");
    public final String email;
    public final String name;
    public final String phoneNumber;

    public static final class Companion {
        /**
         * The Marker argument is accepted and not used; the class holds no state.
         */
        public Companion(Marker marker) {
        }
    }

    public Investor(String name, String email, String phoneNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Investor)) {
            return false;
        }
        Investor other = (Investor) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name hash times 31 seeds HashUtils.combine for the email, and the phone hash is
        // added to that result.
        int hash = name.hashCode() * 31;
        int emailHash = HashUtils.combine(email, hash, 31);
        return phoneNumber.hashCode() + emailHash;
    }

    @Override
    public String toString() {
        // Support.appendChar receives the builder, the phone number and the closing parenthesis to
        // finish the text.
        return Support.appendChar(StringBuilders.create("Investor(name=").append(name).append(", email=").append(email)
                .append(", phoneNumber="), phoneNumber, ')');
    }
}
