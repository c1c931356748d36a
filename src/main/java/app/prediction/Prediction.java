/*
 * Immutable value for one prediction: an id, the address text and the predictor's id, with
 * field-wise equality, hashing and toString.
 */
package app.prediction;

import n3.r0_2;

public final class Prediction {

    public final String id;
    public final String address;
    public final String predictorId;

    public Prediction(String id, String address, String predictorId) {
        this.id = id;

        this.address = address;
        this.predictorId = predictorId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Prediction)) {
            return false;
        }

        var prediction = (Prediction) o;

        // Compares id, address, then predictorId via r0_2.b, returning false at the first
        // difference.
        if (!r0_2.b(this.id, prediction.id)) {
            return false;
        }

        if (!r0_2.b(this.address, prediction.address)) {
            return false;
        }

        return r0_2.b(this.predictorId, prediction.predictorId);
    }

    @Override
    public int hashCode() {
        // All three fields must be non-null here; each step multiplies by 31 and adds the next
        // field's hash, in equals order.
        int result = this.id.hashCode();
        result = 31 * result + this.address.hashCode();
        result = 31 * result + this.predictorId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Prediction(id=" + id + ", address=" + address + ", predictorId="
                + predictorId + ')';
    }

}
