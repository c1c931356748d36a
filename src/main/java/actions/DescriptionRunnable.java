package actions;

import java.util.stream.Collectors;

import android.util.Log;

import io.reactivex.rxjava3.schedulers.Schedulers;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionAdapter;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import recordedit.ApiCallMapper;
import recordedit.DescriptionReplacer;
import recordedit.RecordListMapper;

/**
 * Runs a description row's action on the adapter's listener, the descriptions step (kind 1: the
 * photo named text was removed, so the record's descriptions are stored again with that
 * description's copy without the photo (DescriptionReplacer), the way DescriptionViewModel
 * stores added photos).
 */
public final class DescriptionRunnable implements Runnable {
    public final DescriptionAdapter adapter;
    public final Description description;
    public final String text;
    public final int kind;

    public DescriptionRunnable(DescriptionAdapter adapter, Description description, String text, int kind) {
        this.adapter = adapter;
        this.description = description;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        EditDescriptionsFragment fragment = (EditDescriptionsFragment) adapter.listener;
        DescriptionViewModel viewModel = fragment.descriptionViewModel;
        long recordId = fragment.recordId;
        viewModel.observeDescriptions(recordId)
                .map(list -> list.stream().map(new DescriptionReplacer(viewModel, description, text))
                        .collect(Collectors.toList()))
                .map(new RecordListMapper(recordId, 2))
                .flatMapCompletable(new ApiCallMapper(viewModel.repository, 2))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> Log.e("DescriptionRunnable", "Saving descriptions failed", error));
    }
}
