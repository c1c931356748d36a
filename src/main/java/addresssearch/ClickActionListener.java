/*
 * Click listener whose kind, fixed at construction, selects one of six unrelated actions. They are
 * clearing the address input, opening the feedback link, editing a record note, returning picked
 * email recipients, fetching a stored folder preference for sync settings, and exporting a legacy
 * database. The target is cast to the class that kind expects only when the click happens, so a
 * mismatched kind and target fails there with a ClassCastException.
 */
package addresssearch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;

import recordnotes.NoteObserver;

import editrecord.EditHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.editrecord.ShowEditNoteAction;

import net.valnetra.addresssearch.AddressSearchActivity;
import net.valnetra.addresssearch.databinding.ActivityAddressSearchBinding;
import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.scope.about.AboutFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;
import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.settings_global.sync.XlsxSettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;
import net.valnetra.buildo.ui.scope.support.SupportFragment;
import net.valnetra.buildo.ui.scope.support.SupportViewModel;

import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;

import ie.ShowEditNoteArgs;

import schedulers.BackgroundSchedulers;

import mainthread.MainThreadSchedulers;

import reactive.SingleTask;

import singleops.SingleMapping;

import observers.CallbackObserver;

import errors.FatalErrors;

import lanvatro.FragmentActionHandler;
import actions.ModelActionHandler;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick their branch explicitly, and every other value runs the database-export
     * branch.
     */
    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int t = kind;
        if (t == 0) {
            AddressSearchActivity activity = (AddressSearchActivity) target;
            int zero = AddressSearchActivity.zero;
            ActivityAddressSearchBinding binding = activity.binding;
            // Only the field text is reset here, and the view model is not touched directly.
            binding.inputAddress.setText("");
        } else if (t == 1) {
            Fragment fragment = (AboutFragment) target;
            int i = AboutFragment.DEFAULT_VALUE;
            // The link comes from a string resource and is opened with a plain ACTION_VIEW intent.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.about_feedback_link)));
            // Any failure to start it, such as no app being able to handle the URI, is swallowed,
            // so the click does nothing instead of crashing.
            try {
                fragment.startActivity(intent);
            } catch (Throwable ignore) {
                // ignored
            }
        } else if (t == 2) {
            EditRecordParamsFragment fragment = (EditRecordParamsFragment) target;
            // A record with no RecordInfoData opens the note editor with an empty note.
            EditRecordData editRecord = (EditRecordData) fragment.editRecordViewModel.stateRelay.d();
            RecordInfoData recordInfoData = editRecord.recordInfo;
            String note = recordInfoData != null ? recordInfoData.note : "";
            NavDirections action;
            NavBackStackEntry currentBackStackEntry;
            // Inside an EditHost parent, the edited note is read back from the editRecordFragment
            // entry. Otherwise it comes from editRecordParamsFragment, and each route uses its own
            // navigation action.
            if (fragment.getParentFragment() instanceof EditHost) {
                action = new ShowEditNoteArgs(note);
                currentBackStackEntry = fragment.getRouter().getBackStackEntry(R.id.editRecordFragment);
            } else {
                action = new ShowEditNoteAction(note, null);
                currentBackStackEntry = fragment.getRouter().getBackStackEntry(R.id.editRecordParamsFragment);
            }
            fragment.getRouter().navigate(action);
            // The observer is bound to the view lifecycle owner, so it stops when the fragment's
            // view is destroyed. NoteObserver also gets the LiveData and the original
            // RecordInfoData.
            LiveData liveData = currentBackStackEntry.getSavedStateHandle().getLiveData("note");
            liveData.observe(fragment.getViewLifecycleOwner(), new NoteObserver(fragment, recordInfoData, liveData, 2));
        } else if (t == 3) {
            PickConstructionEmailsFragment fragment = (PickConstructionEmailsFragment) target;
            int i = PickConstructionEmailsFragment.DEFAULT_FLAG;
            // Recipients are collected in a fixed order: owner, partner, then the remaining list.
            // Null sources and unselected entries are skipped.
            ArrayList selectedEmails = new ArrayList<>();
            EmailData ownerEmail = fragment.viewModel.selectedEmail.d();
            EmailData partnerEmail = fragment.viewModel.emailState.d();
            List<EmailData> otherEmails = fragment.viewModel.emailList.d();
            if (ownerEmail != null && ownerEmail.selected) {
                selectedEmails.add(ownerEmail.email);
            }
            if (partnerEmail != null && partnerEmail.selected) {
                selectedEmails.add(partnerEmail.email);
            }
            if (otherEmails != null) {
                for (EmailData emailData : otherEmails) {
                    if (emailData.selected) {
                        selectedEmails.add(emailData.email);
                    }
                }
            }
            // The list is written to the previous entry's saved state under "recipients" before
            // popping, so the screen below can read it once it is back on top.
            fragment.getRouter().getPreviousBackStackEntry().getSavedStateHandle().set("recipients", selectedEmails);
            fragment.getRouter().popBackStack();
        } else if (t == 4) {
            IxreLixFragment fragment = (IxreLixFragment) target;
            XlsxSettingsViewModel xlsxSettingsViewModel = fragment.settingsViewModel;
            // The folder lookup runs on the IO scheduler, and its result is delivered on the main
            // thread.
            SingleTask preferencesSingle = xlsxSettingsViewModel.preferences.fetchFolderOrRoot()
                    .runOn(BackgroundSchedulers.IO)
                    .deliverOn(MainThreadSchedulers.main());
            // ModelActionHandler maps the fetched value, and the mapped result reaches
            // FragmentActionHandler through CallbackObserver.
            ModelActionHandler mapper = new ModelActionHandler(xlsxSettingsViewModel, 9);
            FragmentActionHandler onSuccess = new FragmentActionHandler(fragment, 8);
            CallbackObserver callbackObserver = new CallbackObserver<>(onSuccess);
            Objects.requireNonNull(callbackObserver, "observer is null");
            // A NullPointerException from subscribeActual passes through unchanged. Any other
            // Throwable goes through FatalErrors.throwIfFatal and, if that returns, is rethrown as
            // a NullPointerException whose cause is the original error.
            try {
                preferencesSingle.subscribeActual(new SingleMapping.ObserverDispatcher<>(callbackObserver, mapper));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            // The observer joins the fragment's autoDisposable bag, so the pending lookup is
            // disposed along with the fragment's other subscriptions.
            fragment.autoDisposable.disposables.add(callbackObserver);
        } else { // kind == 5
            SupportFragment fragment = (SupportFragment) target;
            SupportViewModel supportViewModel = fragment.viewModel;
            // databaseList gives the names of the app's private databases, and only an entry named
            // legacy.db that is also readable is exported.
            String[] databases = supportViewModel.appContext.databaseList();
            boolean foundLegacyDatabase = false;
            if (databases != null) {
                for (String name : databases) {
                    if ("legacy.db".equals(name)) {
                        File dbFile = supportViewModel.appContext.getDatabasePath("legacy.db");
                        if (dbFile != null && dbFile.canRead()) {
                            supportViewModel.createDocument(dbFile, name);
                            foundLegacyDatabase = true;
                        }
                    }
                }
            }
            // When no readable legacy.db was found, including when databaseList returns null, an
            // error message goes to fileExportResult.
            if (!foundLegacyDatabase) {
                supportViewModel.fileExportResult.onNext("Error: legacy database not found");
            }
        }
    }
}
