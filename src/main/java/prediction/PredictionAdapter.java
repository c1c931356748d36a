/*
 * Shows address predictions as list rows. Each row displays the prediction's address, hides its
 * divider on the last row and, when clicked, sends that prediction to the listener given at
 * construction. The list is diffed with PredictionDiff.diffCallback, and each row's views come
 * from an inflated ItemPredictionBinding held by PredictionViewHolder.
 */
package prediction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.prediction.Prediction;

import functions.Mapper;

import kotlin.jvm.internal.Intrinsics;

import net.valnetra.addresssearch.databinding.ItemPredictionBinding;

import kotlin.Unit;

public final class PredictionAdapter extends ListAdapter<Prediction, PredictionViewHolder> {
    public final Mapper<Prediction, Unit> clickListener;

    public PredictionAdapter(Mapper<? super Prediction, Unit> clickListener) {
        super(PredictionDiff.diffCallback);
        // The cast is sound because this adapter only ever passes a Prediction to the listener.
        this.clickListener = (Mapper<Prediction, Unit>) clickListener;
    }

    @Override
    public PredictionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Passing false for attaching lets RecyclerView add the row itself, as it requires.
        ItemPredictionBinding binding = ItemPredictionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new PredictionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PredictionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Prediction prediction = getItem(position);
        Intrinsics.checkNotNullExpressionValue(prediction, "getItem(position)");

        int itemsCount = getItemCount();

        // With 3 items, only position 2 equals itemsCount - 1, so it alone gets its divider
        // hidden.
        boolean lastElement = position != itemsCount - 1 ? false : true;

        Mapper<Prediction, Unit> clickListener = this.clickListener;

        Intrinsics.checkNotNullParameter(clickListener, "predictionClickListener");

        ItemPredictionBinding binding = holder.binding;
        binding.textPrediction.setText(prediction.address);

        binding.divider.setVisibility(lastElement ? View.GONE : View.VISIBLE);

        // Sets a new listener on each bind, so a recycled row sends the prediction it shows now
        // rather than an earlier one.
        binding.rootView.setOnClickListener(new ActionClickListener(clickListener, prediction, 0));
    }
}
