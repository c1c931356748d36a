/*
 * Finishes the new-record flow. When a record id comes back and the view model's showSendEmail
 * flag is true, a dialog asks whether to send the record by email. Otherwise, and whenever an
 * activity result arrives, the NEW_RECORD_ADDED rating trigger is tracked at once. The dialog's
 * checkbox and buttons are wired to ExportPhotosToggle, SendEmailClick and NewRecordDialogClick.
 */
package app.records.navigation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.rating.RatingManager;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogSendEmailQuestionBinding;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

public final class ExportDialogCallbacks implements ActivityResultCallback, BaseFragment.ResultCallback {
    public final RecordsTabsFragment fragment;

    public ExportDialogCallbacks(RecordsTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        RecordsTabsFragment fragment = this.fragment;
        // The result must be a non-null Long record id; it is kept so the send button can pass it
        // on.
        long recordId = (Long) obj;
        if (fragment.viewModel.dateRange.showSendEmail.get().booleanValue()) {
            DialogSendEmailQuestionBinding binding = DialogSendEmailQuestionBinding.inflate(fragment.getLayoutInflater(), null, false);
            binding.checkboxDoNotAsk.setOnCheckedChangeListener(new ExportPhotosToggle(fragment));
            b5.b_2 builder = new b5.b_2(fragment.requireContext());
            ConstraintLayout root = binding.rootView;
            // The inflated layout's root is put into the builder before the buttons are added.
            builder.a.q = root;
            // The send label is paired with SendEmailClick, which carries recordId forward.
            builder.g(R.string.records_list_generate_email_send, new SendEmailClick(fragment, recordId));
            builder.f(R.string.common_cancel, new NewRecordDialogClick(fragment));
            builder.a().show();
        } else {
            fragment.trackEvent(RatingManager.RatingTrigger.NEW_RECORD_ADDED);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        RecordsTabsFragment fragment = this.fragment;
        // The result's content is never read, so every activity result counts as a new record
        // added.
        ActivityResult result = (ActivityResult) obj;
        int defaultPosition = RecordsTabsFragment.DEFAULT_POSITION;
        fragment.trackEvent(RatingManager.RatingTrigger.NEW_RECORD_ADDED);
    }
}
