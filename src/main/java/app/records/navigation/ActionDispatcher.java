/*
 * Lets one object serve as whichever listener a caller registers: an RxJava mapping function or
 * consumer, a LiveData observer, a navigation step, a dialog receiver or a plain callback. Each
 * call casts its argument to what the branch expects and casts target to that branch's owner. It
 * then either returns a new stream object built from the owner's state, or acts on the owner's
 * views, repository or LiveData, a passed-in navigation controller, or a new dialog. The two final
 * fields are the only state.
 */
package app.records.navigation;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import androidx.lifecycle.Observer;

import app.callbacks4.CallbackDispatcher;
import app.entitlement.Entitlement;
import function.Callback;
import app.listeners.Receiver;
import app.navigation2.RecordDetailsSelector;
import app.records.adapter.CallbackAdapter;
import app.settings.ActionHandler;
import app.sync2.AuthErrorHandler;
import app.ui.callbacks.DayDuration;
import app.ui.callbacks.RangeEndTimeListener;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import java.time.LocalDate;

import java.util.Set;

import net.valnetra.buildo.databinding.FragmentIxreLixBinding;
import net.valnetra.buildo.special_offers.SpecialOfferRepository;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.FragmentAction;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.sync.SyncLogInViewModel;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;
import net.valnetra.buildo.ui.scope.shop.ShopState;
import net.valnetra.buildo.ui.scope.shop.ShopViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import ui.records.IntervalRecordsFragment;

import kotlin.jvm.functions.Function1;

/**
 * One class stands in for several callback interfaces. apply, onChanged and accept branch on kind,
 * while apply2, call, receive and updateCompanyName ignore it. Each kind fixes the type target
 * must have; a mismatch fails with ClassCastException.
 */
public final class ActionDispatcher
        implements
        FragmentAction,
        Function,
        Observer,
        Receiver,
        callbacks.Receiver,
        Callback,
        Consumer {

    /**
     * Set once by the constructor. The switches test kind 1 in apply, 2 in onChanged and 5 in
     * accept. Any other value is not rejected: it runs the default branch of each, with that
     * branch's casts.
     */
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            // Kind 1: arg is the Set of records. The returned wrapper pairs a chain started from
            // the view model's recordIdData through a RecordDetailsSelector with an ActionHandler
            // that holds the view model and this same Set.
            case 1: {
                RecordDetailsViewModel tmpThis = (RecordDetailsViewModel) target;
                Set records = (Set) arg;
                p8.k_2 selected = tmpThis.recordIdData.u(new RecordDetailsSelector(tmpThis, 1)).t(
                        l9.a_2.c);
                ActionHandler handler = new ActionHandler(tmpThis, records, 7);
                return new b9.u_2<>(selected, handler);
            }
            default: {
                ShopViewModel tmpThis = (ShopViewModel) target;
                Entitlement entitlement = (Entitlement) arg;
                // The == test lets a null entitlement through without throwing, and it takes the
                // offers path. A premium entitlement returns the Failed shop state at once and
                // never reads specialOffers.
                if (Entitlement.PREMIUM == entitlement) {
                    ShopState.Failed failed = ShopState.Failed.INSTANCE;
                    return new c9.k_2<>(failed);
                }
                // Non-premium: the offers chain starts from the store's entitlement and is wrapped
                // with a CallbackAdapter bound to the view model.
                SpecialOfferRepository specialOffers = tmpThis.specialOffers;
                p8.p offers = specialOffers.store.getEntitlement().u(new CallbackDispatcher(specialOffers,
                        13)).j();
                CallbackAdapter adapter = new CallbackAdapter(tmpThis, 8);
                return new c9.h_2<>(offers, adapter);
            }
        }
    }

    @Override
    public void apply2(d1.i_2 navController) {
        NavDirections directions = (NavDirections) target;
        // target must be a NavDirections, such as ShowRecordDetailsAction or ShowEditRecordAction,
        // whose action id and argument bundle pick the destination.
        navController.controller.navigate(directions);
    }

    /**
     * Kind 2 forwards a LocalDate to IntervalRecordsFragment. Any other kind treats target as
     * IxreLixFragment and o as a non-null Boolean; unboxing null throws.
     */
    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 2: {
                ((IntervalRecordsFragment) target).onDateSelected(
                        (LocalDate) o);
                break;
            }
            default: {
                BaseFragment tmpThis =
                        (IxreLixFragment) target;
                boolean isLoggedIn = (Boolean) o;
                // 8 is View.GONE and 0 is View.VISIBLE. Logged in hides the login section and
                // shows status and settings, and logged out does the reverse, so the login section
                // is always in the opposite state to the other two.
                if (isLoggedIn) {
                    ((FragmentIxreLixBinding) tmpThis.binding).sectionDriveLogin.getRoot().setVisibility(8);
                    ((FragmentIxreLixBinding) tmpThis.binding).sectionDriveLoginStatus.getRoot().setVisibility(
                            0);
                    ((FragmentIxreLixBinding) tmpThis.binding).sectionIxreLixSettings.getRoot().setVisibility(
                            0);
                } else {
                    ((FragmentIxreLixBinding) tmpThis.binding).sectionDriveLogin.getRoot().setVisibility(0);
                    ((FragmentIxreLixBinding) tmpThis.binding).sectionDriveLoginStatus.getRoot().setVisibility(
                            8);
                    ((FragmentIxreLixBinding) tmpThis.binding).sectionIxreLixSettings.getRoot().setVisibility(
                            8);
                }
            }
        }
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 5: {
                // Kind 5: handleError must run first because the flags are read after it. The
                // server flag wins when both are set; when neither is set, syncState is not
                // updated.
                SyncLogInViewModel tmpThis = (SyncLogInViewModel) target;
                Throwable throwable = (Throwable) o;
                AuthErrorHandler errorHandler =
                        tmpThis.syncClient.get();
                errorHandler.handleError(throwable);
                if (errorHandler.serverError) {
                    tmpThis.syncState.l(SyncLogInViewModel.SyncError.SERVER);
                } else if (errorHandler.networkError) {
                    tmpThis.syncState.l(SyncLogInViewModel.SyncError.NETWORK);
                }
                break;
            }
            default: {
                // target is a Kotlin Function1 that receives o unchanged; its return value is
                // discarded.
                Function1 function = (Function1) target;
                function.invoke(o);
            }
        }
    }

    @Override
    public void call(final Object o) {
        SettingsFragment settingsFragment =
                (SettingsFragment) target;
        // defaultDatesState must hold a value, or this throws before any dialog exists. Its end
        // time seeds the picker, so an end of 17:30 opens at hour 17, minute 30. The clock format
        // follows the device's 24-hour setting.
        DayDuration rangeValue =
                settingsFragment.viewModel.defaultDatesState.getValue();
        new TimePickerDialog(settingsFragment.requireContext(),
                new RangeEndTimeListener(settingsFragment,
                        rangeValue),
                rangeValue.end.getHour(),
                rangeValue.end.getMinute(),
                DateFormat.is24HourFormat(
                        settingsFragment.requireContext())).show();
    }

    /**
     * The boss phone entered in the company settings' phone dialog (kind 3), saved as typed.
     */
    @Override
    public void receive(Object o) {
        ((CompanySettingsFragment) target).viewModel.settingsRepository.saveSettingJ((String) o);
    }

    @Override
    public void updateCompanyName(Object o) {
        CompanySettingsFragment companySettingsFragment =
                (CompanySettingsFragment) target;
        // o must be a String; the name is saved as the company name unchanged.
        String name = (String) o;
        companySettingsFragment.viewModel.settingsRepository.saveSettingM(name);
    }
}
