/*
 * Tells DiffUtil how to compare two prediction lists. Two items count as the same entry when their
 * address strings are equal, and any such pair counts as unchanged in content.
 */
package prediction;

import androidx.recyclerview.widget.DiffUtil;

import app.prediction.Prediction;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionDiff {
    public static final DiffUtil.ItemCallback<Prediction> diffCallback = new DiffUtil.ItemCallback<Prediction>() {
        @Override
        public boolean areItemsTheSame(Prediction predictionOld, Prediction predictionNew) {
            Intrinsics.checkNotNullParameter(predictionOld, "oldItem");
            Intrinsics.checkNotNullParameter(predictionNew, "newItem");

            // Intrinsics.areEqual treats two null addresses as equal and a null address as
            // different from a non-null one.
            return Intrinsics.areEqual(predictionOld.address, predictionNew.address);
        }

        @Override
        public boolean areContentsTheSame(Prediction predictionOld, Prediction predictionNew) {
            Intrinsics.checkNotNullParameter(predictionOld, "oldItem");
            Intrinsics.checkNotNullParameter(predictionNew, "newItem");

            // Every pair matched by address is reported unchanged, so DiffUtil never sends a
            // change update for it.
            return true;
        }
    };
}
