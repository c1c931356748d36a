/*
 * Connects the sync settings screen to its two view models once the binding exists. onBindingReady
 * observes their LiveData with the view lifecycle owner and attaches click listeners to the log
 * in, log out, open and synchronize views. The log in event stream is an Rx subscription rather
 * than LiveData, so it is kept in autoDisposable instead of following the view lifecycle. The
 * state of the unique XLSX_SYNC work reaches the screen through r_2, which takes the work LiveData
 * as its source.
 */
package net.valnetra.buildo.ui.scope.settings_global.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;
import androidx.lifecycle.b0_2;

import construction.ItemClickListener;

import app.records.navigation.ActionDispatcher;

import addresssearch.ClickActionListener;
import addresssearch.ScreenClickListener;

import io.reactivex.rxjava3.disposables.Disposable;

import handlers.StateObserver;

import helpers.RxFunctions;

import app.ui.callbacks.MultiActionHandler;
import listeners.ValueListener;

import net.valnetra.buildo.databinding.FragmentIxreLixBinding;

import taps.ButtonClickListener;

import ixrelix.HiltFragment;
import ixrelix.SyncObserver;
import ixrelix.SyncResultHandler;

/**
 * Screen with the log in state, the sync status and the XLSX export settings.
 */
public class IxreLixFragment extends HiltFragment
{
    public static final int DEFAULT_TAB = 0;
    public XlsxSettingsViewModel settingsViewModel;
    public SyncLogInViewModel logInViewModel;

    @Override
    public Class<FragmentIxreLixBinding> getBindingClass()
    {
        return FragmentIxreLixBinding.class;
    }

    @Override
    public void onBindingReady()
    {
        // ViewModels
        logInViewModel = (SyncLogInViewModel) getViewModel(SyncLogInViewModel.class);
        // Both view models are fetched before any registration below, because every observer and
        // listener attaches to their fields. The LiveData observers use the view lifecycle owner,
        // so they end with the view rather than with the fragment.
        settingsViewModel = (XlsxSettingsViewModel) getViewModel(XlsxSettingsViewModel.class);
        // Observe log in / log off state
        logInViewModel.loggedIn.observe(getViewLifecycleOwner(), new ActionDispatcher(this, 6));
        // Observe sync status
        logInViewModel.syncState.observe(getViewLifecycleOwner(), new SyncObserver(this, 1));
        // Login click action
        ((FragmentIxreLixBinding) binding).sectionDriveLogin.buttonLogin
                .setOnClickListener(new ItemClickListener(this, 5));
        // Login state observer
        Disposable disposableLoginState = logInViewModel.logInEvents.subscribe(
                new SyncResultHandler(this),
                RxFunctions.errorConsumer,
                RxFunctions.emptyAction
        );
        // This Rx subscription has no lifecycle owner, unlike the observers around it. Adding it
        // to autoDisposable keeps its only handle where it can be disposed.
        autoDisposable.disposables.add(disposableLoginState);
        // Account status text updater
        logInViewModel.statusMessage.observe(getViewLifecycleOwner(), new SyncResultHandler(this));

        ((FragmentIxreLixBinding) binding).sectionDriveLoginStatus.textLogOut
                .setOnClickListener(new ScreenClickListener(this, 7));

        ((FragmentIxreLixBinding) binding).sectionDriveLoginStatus.textOpenDrive
                .setOnClickListener(new ClickActionListener(this, 4));
        // Enable disable sync
        settingsViewModel.syncEnabled.observe(getViewLifecycleOwner(), new StateObserver(this, 10));
        // Export option
        ((FragmentIxreLixBinding) binding).sectionIxreLixSettings.buttonSynchronize
                .setOnClickListener(new ButtonClickListener(this, 6));
        // Last sync date setter
        settingsViewModel.lastSyncTime.observe(getViewLifecycleOwner(), new SyncObserver(this, 0));
        // Unique XLSX sync work, mapped by the view model before it is shown
        XlsxSettingsViewModel model = settingsViewModel;
        // The work is looked up by the fixed unique name XLSX_SYNC, so only work registered under
        // exactly this name is observed.
        LiveData data = model.xlsxExporter.workManager.observeUniqueWork("XLSX_SYNC");
        MultiActionHandler mapper = new MultiActionHandler(model, 4);
        r_2 result = new r_2<>();
        // data is added as a source of result through b0_2 and the mapper, and the view observes
        // result, never data directly.
        result.addSource(data, new b0_2(result, mapper));
        result.observe(getViewLifecycleOwner(), new ValueListener(this, 5));
    }
}
