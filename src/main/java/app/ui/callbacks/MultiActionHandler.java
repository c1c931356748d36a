/*
 * Bundles six callback interfaces in one class so call sites can pass a target plus an int
 * selector. accept branches on kind 0, 1 or other, and call on kind 2 or other; apply, combine and
 * onChanged ignore kind and cast target to one fixed type each. The kind chosen at construction
 * must match both the interface the caller invokes and the runtime type of target, or a cast
 * throws ClassCastException.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import java.time.LocalDate;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import checks.NullChecks;
import compat.ServiceLauncher;
import app.welvavel.NotificationSettings;
import dates.DateRange;
import function.Callback;
import app.livedata.StateLiveData;
import core.functional.PairFunction;
import functions.ValueConsumer;
import app.importer.ImportDependencies;
import logging.Logger;
import androidx.arch.core.util.Function;
import cf.CompanyModel;
import app.network.NetworkMonitor;
import lanvatro.ExportHandler;
import lanvatro.FragmentActionHandler;
import reactive.Observables;
import tf.ActivityResultData;
import stream.Streams;
import subscribers.ExportSubscriber;
import work.SyncItem;

import net.valnetra.buildo.module.backup.ImportService;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.settings_global.ExportDataViewModel;
import net.valnetra.buildo.ui.scope.settings_global.GlobalSettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.sync.XlsxSettingsViewModel;
import net.valnetra.buildo.ui.scope.shop.ShopFragment;
import net.valnetra.buildo.ui.scope.shop.ShopViewModel;
import net.valnetra.buildo.ui.scope.workers.WorkersViewModel;

/**
 * Callback shared by several screens; {@code kind} selects which action runs on {@code target}.
 */
public final class MultiActionHandler
implements Callback,
ValueConsumer,
Streams.ConsumerCallback,
Observer,
PairFunction,
Function {
    
    public final Object target;
    /**
     * Read only by accept and call; values without their own branch fall to the default branch of
     * whichever of the two runs.
     */
    public final int kind;

    public MultiActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg0) {
        switch(this.kind) {
            // kind 0: target is a StateLiveData and arg0 notification settings, posted as its new
            // value.
            case 0: {
                StateLiveData param3 = (StateLiveData)this.target;
                param3.postValue((NotificationSettings)arg0);
                break;
            }
            // kind 1: target is the global settings view model and arg0 a picker result; nothing
            // happens unless it carries an intent with a data URI.
            case 1: {
                GlobalSettingsViewModel viewModel = (GlobalSettingsViewModel)this.target;
                ActivityResultData result = (ActivityResultData)arg0;
                Objects.requireNonNull(viewModel);
                Intent intent = result.intent;
                if (intent != null) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "internal");
                        // The backup_load event, tagged with source internal, is logged before the
                        // import starts.
                        viewModel.analytics.logEvent("backup_load", bundle);
                        ImportDependencies localeProvider = viewModel.localeProvider;
                        Objects.requireNonNull(localeProvider);
                        // The import runs in ImportService, started as a foreground service with
                        // the chosen URI as its intent data.
                        final Intent serviceIntent = new Intent(localeProvider.context, ImportService.class);
                        serviceIntent.setData(uri);
                        ServiceLauncher.startForegroundService(localeProvider.context, serviceIntent);
                    }
                }
                break;
            }
            // Any other kind: target is a ShopViewModel and arg0 an error, which is only logged.
            default: {
                ShopViewModel shopViewModel = (ShopViewModel)this.target;
                Throwable error = (Throwable)arg0;
                NullChecks.checkNotNullParameter(shopViewModel, "this$0");
                NullChecks.checkNotNullExpressionValue(error, "it");
                Logger.getInstance().log(error);
                break;
            }
        }
    }

    @Override
    public Object apply(Object arg0) {
        // Reduces a list of sync items to one status; target must be an XlsxSettingsViewModel and
        // arg0 a list of SyncItem.
        XlsxSettingsViewModel xlsxSettingsViewModel = (XlsxSettingsViewModel)this.target;
        Iterator it = ((List)arg0).iterator();
        boolean hasRunning = false;
        boolean hasError = false;
        boolean hasWaiting = false;
        boolean hasSync = false;
        while (it.hasNext()) {
            int ordinal = ((SyncItem)it.next()).state.ordinal();
            // Case 0 sets hasSync and then falls into default, whose continue moves to the next
            // item; ordinals 2, 3 and above 5 set no flag.
            switch (ordinal) {
                case 0:
                    hasSync = true;
                default:
                    continue;
                case 1:
                    hasRunning = true;
                    break;
                case 4:
                    hasWaiting = true;
                    break;
                case 5:
                    hasError = true;
                    break;
            }
        }
        XlsxSettingsViewModel.SyncStatus syncStatus = XlsxSettingsViewModel.SyncStatus.FINISHED;
        // Error is checked first and yields FINISHED, then running gives RUNNING, then ordinal 0
        // or 4 gives WAITING, else FINISHED, an empty list included; e.g. ordinals 1 and 5 give
        // FINISHED, 1 and 4 give RUNNING, 4 alone gives WAITING.
        XlsxSettingsViewModel.SyncStatus syncStatus2 = hasError ? syncStatus : hasRunning ? XlsxSettingsViewModel.SyncStatus.RUNNING : (hasSync || hasWaiting ? XlsxSettingsViewModel.SyncStatus.WAITING : syncStatus);
        return syncStatus2;
    }

    /**
     * Merges two ranges into one covering both: the earlier start and the later end.
     */
    @Override
    public Object combine(Object arg0, Object arg1) {
        WorkersViewModel viewModel = (WorkersViewModel)this.target;
        DateRange dateRange = (DateRange)arg0;
        DateRange dateRange2 = (DateRange)arg1;
        Objects.requireNonNull(viewModel);
        LocalDate date = dateRange.start;
        LocalDate date2 = dateRange2.start;
        // On equal starts either is taken; the ranges need not overlap, so day 2 to 4 with day 7
        // to 9 yields day 2 to 9, spanning the gap.
        LocalDate earliestStart = date.compareTo(date2) >= 0 ? date2 : date;
        LocalDate date3 = dateRange.end;
        LocalDate date4 = dateRange2.end;
        LocalDate latestEnd = date3.compareTo(date4) <= 0 ? date4 : date3;
        return new DateRange(earliestStart, latestEnd);
    }

    @Override
    public void onChanged(Object arg0) {
        // Target must be a ShopFragment; only OFFLINE acts, and any other status, null included,
        // is ignored.
        BaseFragment shop = (ShopFragment)this.target;
        NetworkMonitor.ConnectionStatus connectionStatus = (NetworkMonitor.ConnectionStatus)arg0;
        Objects.requireNonNull(shop);
        if (NetworkMonitor.ConnectionStatus.OFFLINE == connectionStatus) {
            shop.subscribe(new FragmentActionHandler(shop, 9));
        }
    }

    @Override
    public void call(Object arg0) {
        switch(this.kind) {
            // kind 2: target is a CheckBox; performClick toggles it and runs its click listener,
            // as a tap would.
            case 2: {
                CheckBox evt = (CheckBox)this.target;
                CompanyModel checkBoxEvent = (CompanyModel)arg0;
                evt.performClick();
                break;
            }
            // Any other kind: target is the settings fragment and the click starts an export
            // through its export view model.
            default: {
                SettingsFragment settingsFragment = (SettingsFragment)this.target;
                CompanyModel companyModel = (CompanyModel)arg0;
                ExportDataViewModel exportDataViewModel = settingsFragment.exportViewModel;
                Objects.requireNonNull(exportDataViewModel);
                // The CREATE_DOCUMENT intent asks for an openable binary file with a suggested
                // file name, and is passed to the backup repository's export.
                final Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/octet-stream");
                intent.putExtra("android.intent.extra.TITLE", "exported.buildo");
                Observables observable = exportDataViewModel.backupRepository.export(intent);
                ExportSubscriber executeGoogleDriveOp = new ExportSubscriber<>(new ExportHandler(exportDataViewModel, 6), app.adapter.CallbackDispatcher.unwrapResultF);
                observable.subscribe(executeGoogleDriveOp);
                // After subscribing, the subscriber is also kept in the view model's disposables
                // collection.
                exportDataViewModel.disposables.add(executeGoogleDriveOp);
                break;
            }
        }
    }
    
}
