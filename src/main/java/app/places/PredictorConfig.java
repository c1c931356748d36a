/*
 * Value type pairing the search bounds and country code that configure a predictor. Equality,
 * hashing and the text form all cover both fields, and either field may be null.
 */
package app.places;

import com.google.android.libraries.places.api.model.RectangularBounds;

import n3.r0_2;

public final class PredictorConfig {
    public final RectangularBounds bounds;
    public final String countryCode;

    public PredictorConfig(RectangularBounds bounds, String countryCode) {
        this.bounds = bounds;
        this.countryCode = countryCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictorConfig)) {
            return false;
        }
        PredictorConfig predictorConfig = (PredictorConfig) obj;
        // Both fields must match under r0_2.b, so two configs with equal bounds but different
        // country codes are not equal.
        if (!r0_2.b(this.bounds, predictorConfig.bounds)) {
            return false;
        }
        return r0_2.b(this.countryCode, predictorConfig.countryCode);
    }

    public int hashCode() {
        // A null field counts as 0. For example, null bounds with country code "US" hash to 0 * 31
        // + 2718 = 2718.
        int result = (this.bounds == null ? 0 : this.bounds.hashCode()) * 31;
        return result + (this.countryCode != null ? this.countryCode.hashCode() : 0);
    }

    public String toString() {
        return androidx.activity.f_2.g("PredictorConfig(bounds=").append(this.bounds).append(", countryCode=").append(this.countryCode).append(')').toString();
    }
}
