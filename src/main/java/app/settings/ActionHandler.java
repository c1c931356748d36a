/*
 * Shared callback object: each method casts the stored context and callback to the types it needs,
 * so a handler only works through the method matching what it was built with, and a mismatch fails
 * with ClassCastException. apply also branches on kind: 6 joins worker entries to workers, 2
 * builds an authorization state, 3 plans photo uploads and removals, and any other kind filters
 * and sorts record entries. SettingsRepository.saveSettingJ builds one with kind 0 and runs it
 * through f.
 */
package app.settings;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import app.auth.AuthCallback;
import app.auth.AuthTokenProvider;
import app.auth.DeferredAction;
import app.machines.EntityMapper;
import app.machines.EntryAccumulator;
import app.machines.MapSupplier;
import app.navigation.DispatchingCallback;
import app.navigation2.ItemNameComparator;
import callbacks.Receiver;
import app.report.export.PhotoSyncFunction;
import app.sync.collect.EntryCollector;
import app.sync.collect.SyncResult;

import b9.q_2;

import drive.RemoteFile;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import model.MaterialSummary;

import net.openid.appauth.AuthState;

import net.valnetra.buildo.databinding.FragmentSettingsBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.sync.worker.SyncPhotosWorker;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.WorkersAttendanceViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

import recordedit.ExclusionPredicate;

public final class ActionHandler implements p8.d_2, p8.s_2, io.reactivex.rxjava3.functions.Function, Receiver, io.reactivex.rxjava3.functions.Consumer, Observer {
    /**
     * Read only by apply; the other methods ignore it.
     */
    public final int kind;

    public ActionHandler(Object context, Object callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    public final Object context;
    public final Object callback;

    /**
     * Asks callback's AuthState for fresh tokens from provider's authService; AuthCallback is
     * built from provider, the emitter and that same state.
     */
    public final void c(p8.q_2 emitter) {
        AuthTokenProvider provider = (AuthTokenProvider) this.context;
        AuthState authState = (AuthState) this.callback;
        authState.performActionWithFreshTokens(provider.authService, new AuthCallback(provider, (reactive.ResultEmitter) emitter, authState));
    }

    /**
     * Adds the unit of the material held in callback to the view model's unitPreferences each time
     * a value arrives.
     */
    public final void accept(Object val) {
        MaterialViewModel viewModel = (MaterialViewModel) this.context;
        Material material = (Material) this.callback;
        MaterialSummary it = (MaterialSummary) val;
        viewModel.unitPreferences.addUnit((material.getUnit()));
    }

    public final Object apply(Object val) {
        switch (this.kind) {
        case 6: {
            WorkersAttendanceViewModel viewModel = (WorkersAttendanceViewModel) this.context;
            List allWorkers = (List) this.callback;
            List workerEntries = (List) val;
            // Entries are collected into one map, with partial maps merged by MAP_MERGER_ALT. The
            // result then has one element per worker, in allWorkers order.
            Map map = (Map) Collection$_EL.stream(workerEntries)
                .collect(MapSupplier.WORKER_MAP, EntryAccumulator.WORKER_PUT, EntryCollector.MAP_MERGER_ALT);
            return (List) Collection$_EL.stream(allWorkers).map(new EntityMapper(map, 1)).collect(Collectors.toList());
        }
        // Any kind other than 6, 2 or 3 lands here even though it is written second; each case
        // returns, so none fall through. Entries accepted by ExclusionPredicate built from the
        // selected set are kept and sorted by ItemNameComparator.
        default: {
            RecordDetailsViewModel viewModel = (RecordDetailsViewModel) this.context;
            Set selected = (Set) this.callback;
            List entries = (List) val;

            return (List) Collection$_EL.stream(entries).filter(new ExclusionPredicate(selected, 2))
                .sorted(ItemNameComparator.INSTANCE)
                .collect(Collectors.toList());
        }
        case 2: {
            AuthTokenProvider provider = (AuthTokenProvider) this.context;
            app.auth.model.AuthorizationResponse authResponse = (app.auth.model.AuthorizationResponse) this.callback;
            net.openid.appauth.f_2 tokenResponse = (net.openid.appauth.f_2) (val);

            net.openid.appauth.AuthorizationServiceConfiguration config = AuthTokenProvider.GOOGLE_CONFIGURATION;
            Objects.requireNonNull(provider);
            AuthState authState = new AuthState(AuthTokenProvider.GOOGLE_CONFIGURATION);
            // authResponse must be non-null, since the lines below read authResponse.response.
            w3.b_2.c(
                    authResponse != null,
                    "exactly one of authResponse or authException should be non-null");
            // update nulls the other fields, so the new state holds only this response (its scope,
            // else the request's) and the token response applied next.
            authState.update(authResponse.response, null);
            // Applying the token response second matters: the earlier update clears any token
            // response, so reversing the two calls would lose it.
            authState.update(tokenResponse, null);
            // provider and the new state are handed together to DeferredAction with mode 0, and
            // the wrapper around it is the result.
            DeferredAction action = new DeferredAction(provider, authState, 0);
            return new x8.f_2(action);
        }
        case 3: {
            SyncPhotosWorker worker = (SyncPhotosWorker) this.context;
            RemoteFile remoteFiles = (RemoteFile) this.callback;
            SyncResult result = (SyncResult) val;
            Objects.requireNonNull(worker);

            // A null list fails here with "source is null" before any work is built; the upload
            // list is checked before the removal list.
            Objects.requireNonNull(result.namesOfFilesToUpload, "source is null");
            q_2<String> photosToUpload = new q_2<>(result.namesOfFilesToUpload);
            // Uploads go through DispatchingCallback with the worker and remoteFiles, removals
            // through PhotoSyncFunction with the worker alone.
            p8.a_2 uploadPhotos = photosToUpload.k(new DispatchingCallback(worker, remoteFiles, 9));
            Objects.requireNonNull(result.idsOfFilesToRemove, "source is null");
            p8.a_2 removeInvalidPhotos = new q_2<>(result.idsOfFilesToRemove)
                    .k(new PhotoSyncFunction(worker, 1));
            // Both operations are returned in one x8.j_2, uploads first, then removals.
            return new x8.j_2(Arrays.asList(uploadPhotos, removeInvalidPhotos));
        }
        }
    }

    /**
     * Used with kind 0 by saveSettingJ. When androidx.activity.f_2.h returns true for preferences,
     * key "BOSS_PHONE" and phone, the phone is pushed to subjectG, the subject observeG returns or
     * builds on. emitter.a() runs either way.
     */
    public final void f(p8.b_2 emitter) {
        app.settings.SettingsRepository repository = (app.settings.SettingsRepository) this.context;
        String phone = (String) this.callback;
        if (androidx.activity.f_2.h(repository.preferences, "BOSS_PHONE", phone)) {
            repository.subjectG.f(phone);

        }
        ((x8.b_2.a_2) emitter).a();
    }

    /**
     * Looks up the String stored under the FragmentArgs key; a missing key forwards null, and
     * nothing is forwarded when callback is null.
     */
    public final void receive(Object t) {
        HashMap map = (HashMap) t;
        FragmentArgs key = (FragmentArgs) this.context;
        Receiver result = (Receiver) this.callback;
        String value = (String) map.get(key);
        if (result != null) {
            result.receive(value);
        }
    }

    /**
     * Mirrors the observed flag in the checkbox and shows or hides the default start and end items
     * together. Both items are then passed to updateItem on the record-preferences section after
     * their visible flag changes.
     */
    public final void onChanged(Object obj) {
        SettingsFragment settingsFragment = (SettingsFragment) this.context;
        CheckBox checkbox  = (CheckBox) this.callback;
        boolean checked = (boolean) obj;
        SettingsFragment fragment = settingsFragment;
        int DEFAULT_INT = SettingsFragment.DEFAULT_INT;
        // A null fragment fails here before the checkbox is touched.
        Objects.requireNonNull(fragment);
        checkbox.setChecked(checked);
        fragment.defaultStartItem.visible = checked;
        fragment.defaultEndItem.visible = checked;
        ((FragmentSettingsBinding) fragment.binding).sectionRecordPreferences.updateItem(fragment.defaultStartItem);
        ((FragmentSettingsBinding) fragment.binding).sectionRecordPreferences.updateItem(fragment.defaultEndItem);
    }


}
