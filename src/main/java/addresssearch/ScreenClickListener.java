/*
 * Click listener whose kind picks one of eight actions. They are returning the chosen address to
 * the caller, opening a start-date dialog bounded by the fragment's possible dates, three
 * navigation steps, showing a units popup, moving to the next interval, and logging out of sync.
 * The target is cast to the class its kind expects only when the click happens.
 */
package addresssearch;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.u0_2;

import app.core.AppDirections;

import com.google.android.material.datepicker.i_2;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.t_2;

import java.time.LocalTime;
import java.time.ZoneOffset;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.auth.AuthTokenProvider;

import net.valnetra.addresssearch.AddressSearchActivity;
import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.date_range.SelectDateRangeDialogFragment;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.global.no_internet.NoInternetFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;
import net.valnetra.buildo.ui.scope.settings_global.sync.SyncLogInViewModel;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;

import app.daterange.StartDateListener;

import app.callbacks.ResultDispatcher;

import errors.UnitPreferences;

import nav.ActionIdDirections;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import billing.ScheduledTask;

import runners.TaskRunner;

import ui.records.IntervalRecordsFragment;

import prediction.AddressResult;
import app.prediction.AddressCheck;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 are matched explicitly, and any other value, not only 7, selects the logout
     * branch.
     */
    public final int kind;
    public final Object target;

    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int t = kind;
        if (t == 0) {
            AddressSearchActivity activity = (AddressSearchActivity) target;
            int zero = AddressSearchActivity.zero;
            // The address result is read when the button is pressed, so it reflects the latest
            // resolve or map tap.
            Object value = activity.getViewModel().uiState.d();
            AddressResult addressResult = (AddressResult) value;
            Intent intent;
            // Only a resolved result or a complete unresolved one carries coordinates, and both
            // produce address, lat and lng extras. Any other state returns a null intent.
            if (addressResult instanceof AddressResult.ResolvedResult) {
                AddressCheck.Valid resolverResult = ((AddressResult.ResolvedResult) addressResult).resolverResult;
                String address = resolverResult.addressLine;
                double latitude = resolverResult.latitude;
                double longitude = resolverResult.longitude;
                intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
            } else if (addressResult instanceof AddressResult.UnresolvedResult.CompleteResult) {
                AddressResult.UnresolvedResult.CompleteResult completeResult = (AddressResult.UnresolvedResult.CompleteResult) addressResult;
                String address = completeResult.rawAddress;
                double latitude = completeResult.latitude;
                double longitude = completeResult.longitude;
                intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
            } else {
                intent = null;
            }
            // -1 is Activity.RESULT_OK. It is sent even when the intent is null, so the caller
            // must handle missing extras.
            activity.setResult(-1, intent);
            activity.finish();
        } else if (t == 1) {
            SelectDateRangeDialogFragment fragment = (SelectDateRangeDialogFragment) target;
            // Both bounds are epoch milliseconds in UTC. The earliest is taken at the start of its
            // day, and the latest at LocalTime.MAX, which truncates to 86,399,999 ms after that
            // day's midnight, so the whole last day stays inside the range.
            long earliestMillis = fragment.possibleStartDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            long latestMillis = fragment.possibleEndDate.atTime(LocalTime.MAX).toInstant(ZoneOffset.UTC).toEpochMilli();
            // The initial selection is the current start date at UTC midnight, and the two
            // validator objects below are built from earliestMillis and latestMillis.
            long selectionMillis = fragment.startDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            t_2.d_2 dVar = t_2.d_2.b();
            dVar.d = fragment.getString(R.string.common_begin);
            dVar.c = 0;
            com.google.android.material.datepicker.a_2.b_2 constraintsBuilder = new com.google.android.material.datepicker.a_2.b_2();
            List validators = Arrays.asList(new com.google.android.material.datepicker.a_2.c_2[]{new j_2(earliestMillis),
                    new i_2(latestMillis)});
            constraintsBuilder.d = new com.google.android.material.datepicker.d_2(validators,
                    com.google.android.material.datepicker.d_2.r);
            dVar.b = constraintsBuilder.a();
            dVar.e = selectionMillis;
            t_2 build = dVar.a();
            StartDateListener startDateListener = new StartDateListener(fragment);
            // StartDateListener is attached to the built dialog before it is shown through the
            // child fragment manager.
            build.E.add(startDateListener);
            build.g(fragment.getChildFragmentManager(), null);
        } else if (t == 2) {
            BaseFragment fragment = (DebugFragment) target;
            int i = DebugFragment.DEFAULT_VALUE;
            // The debug screen only navigates to the folder explorer destination.
            ActionIdDirections action = new ActionIdDirections(R.id.showFolderExplorer);
            fragment.getRouter().navigate(action);
        } else if (t == 3) {
            BaseFragment fragment = (NoInternetFragment) target;
            int i = NoInternetFragment.DEFAULT_VALUE;
            // Leaving the no-internet screen is just a back-stack pop.
            fragment.getRouter().popBackStack();
        } else if (t == 4) {
            EditDescriptionsFragment fragment = (EditDescriptionsFragment) target;
            long j = fragment.recordId;
            // A new description starts with empty text and an empty list and is passed with the
            // fragment's record id.
            Description description = new Description("", Collections.emptyList());
            AppDirections.ShowEditDescriptionAction action2 = new AppDirections.ShowEditDescriptionAction(j, description);
            fragment.getRouter().navigate(action2);
        } else if (t == 5) {
            EditMaterialCompatDialogFragment fragment = (EditMaterialCompatDialogFragment) target;
            int i = EditMaterialCompatDialogFragment.DEFAULT_VALUE;
            u0_2 popupMenu = new u0_2(fragment.requireContext(), view);
            UnitPreferences unitPreferences = fragment.viewModel.unitPreferences;
            // The stored units are copied into a new HashSet, so the set from SharedPreferences is
            // only read. A missing key gives an empty menu, and menu order follows the HashSet's
            // iteration order.
            HashSet hashSet = new HashSet<>(unitPreferences.sharedPreferences.getStringSet("units", Collections.emptySet()));
            hashSet.addAll(Collections.emptySet());
            for (String unit : (HashSet<String>) hashSet) {
                popupMenu.a.add(unit);
            }
            popupMenu.c = new ResultDispatcher(fragment, 22);
            popupMenu.a();
        } else if (t == 6) {
            IntervalRecordsFragment fragment = (IntervalRecordsFragment) target;
            int index = IntervalRecordsFragment.DEFAULT_INDEX;
            // Advancing is handled entirely by the fragment's moveNext.
            fragment.moveNext();
        } else { // kind == 7
            IxreLixFragment fragment = (IxreLixFragment) target;
            SyncLogInViewModel syncLogInViewModel = fragment.logInViewModel;
            // The view model's token subscriptions are disposed first so they cannot deliver after
            // the state below is reset.
            CompositeDisposable disposableBag = syncLogInViewModel.disposables2;
            // disposables2 can be null, so the disposal is guarded.
            if (disposableBag != null) {
                disposableBag.dispose();
            }
            // A ScheduledTask over the session is started on its own TaskRunner. Right after that,
            // loggedIn is set to false and sync is disabled in the settings view model.
            AuthTokenProvider authTokenProvider = syncLogInViewModel.session;
            ScheduledTask scheduledTask = new ScheduledTask(authTokenProvider, 2);
            new TaskRunner(scheduledTask).start();
            syncLogInViewModel.loggedIn.l(Boolean.FALSE);
            fragment.settingsViewModel.disableSync();
        }
    }
}
