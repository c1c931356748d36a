/*
 * Pairs a query string with its list of Prediction values, with equality, hashing and toString
 * over both fields.
 */
package app.prediction;

import java.util.List;

import n3.r0_2;

public final class PredictionResult {

    public final String query;
    public final List<Prediction> predictions;

    public PredictionResult(String query, List<Prediction> predictions) {
        this.query = query;
        this.predictions = predictions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PredictionResult)) {
            return false;
        }

        var predictionResult = (PredictionResult) o;

        if (!r0_2.b(this.query, predictionResult.query)) {
            return false;
        }

        return r0_2.b(this.predictions, predictionResult.predictions);
    }

    @Override
    public int hashCode() {
        int result = this.query.hashCode();
        // Uses List.hashCode, which mixes in each element in order; query must be non-null for the
        // line above.
        return 31 * result + this.predictions.hashCode();
    }

    @Override
    public String toString() {
        return "PredictionResult(query=" + query + ", predictions=" + predictions + ')';
    }

}
