/*
 * Models how long something stays available: either for a lifetime, through one shared instance,
 * or for a set number of days. Both variants pass a null marker to the base constructor, and the
 * base constructor ignores it. Only the day-count variant carries instance state and defines value
 * equality.
 */
package app.billing2;

import androidx.activity.f_2;

import app.internal.Marker;

public abstract class Availability {
    public Availability(Marker marker) {
    }

    public static final class Lifetime extends Availability {
        public static final Availability.Lifetime instance = new Availability.Lifetime();

        public Lifetime() {
            super((Marker) null);
        }
    }

    public static final class Available extends Availability {
        public final int days;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Availability.Available) {
                    Availability.Available that = (Availability.Available) other;
                    if (this.days == that.days) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is the day count itself, so equal counts hash alike, which keeps hashCode
            // consistent with equals.
            return this.days;
        }

        @Override
        public String toString() {
            return f_2.g("Available(days=").append(this.days).append(')').toString();
        }

        public Available(int days) {
            super((Marker) null);
            this.days = days;
        }
    }
}
