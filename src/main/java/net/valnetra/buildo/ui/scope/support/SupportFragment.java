/*
 * Export screen: four buttons each get a click listener built from this fragment and its own
 * integer code (5, 11, 7 and 6), and a listener built from this fragment with code 10 is attached
 * to the view model's fileExportResult. The view model must be fetched first, because the stream
 * hookup reads it, and the handle returned from fileExportResult is handed to
 * autoDisposable.disposables.
 */
package net.valnetra.buildo.ui.scope.support;

import app.records.adapter.CallbackAdapter;
import addresssearch.ClickActionListener;
import app.dispatch2.ActionClickListener;
import app.dispatch2.SecondaryClickListener;
import net.valnetra.buildo.databinding.FragmentSupportBinding;
import q8.c_2;
import ui.support.HiltSupportFragment;

public class SupportFragment extends HiltSupportFragment {
    public SupportViewModel viewModel;

    @Override
    public void onBindingReady() {
        viewModel = (SupportViewModel) getViewModel(SupportViewModel.class);
        ((FragmentSupportBinding) binding).buttonExportLegacyDb.setOnClickListener(new ClickActionListener(this, 5));
        ((FragmentSupportBinding) binding).buttonExportDb.setOnClickListener(new SecondaryClickListener(this, 11));
        ((FragmentSupportBinding) binding).buttonExportBuildoDb.setOnClickListener(new ActionClickListener(this, 7));
        ((FragmentSupportBinding) binding).buttonOldBuildoDb.setOnClickListener(new ClickActionListener(this, 6));

        // The CallbackAdapter holds this fragment, so results posted to fileExportResult are
        // routed back to the screen.
        final c_2 disposable = viewModel.fileExportResult
                .r(new CallbackAdapter(this, 10), u8.a_2.e, u8.a_2.c);
        autoDisposable.disposables.c(disposable);
    }

    @Override
    public Class<FragmentSupportBinding> getBindingClass() {
        return FragmentSupportBinding.class;
    }

    public static final int DEFAULT_ID2 = 0;
}
