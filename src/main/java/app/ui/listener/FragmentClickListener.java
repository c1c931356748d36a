/*
 * Handles clicks for several screens with one listener class: kind selects the action and target
 * holds the object it acts on. target must be the type that the chosen case casts to, or the click
 * throws ClassCastException. Kinds 0 to 5 act on a debug, machines, record-parameters,
 * interval-records, company-settings or settings fragment, and any other kind advances a stepper
 * bar. Several cases start reactive work and return at once, with results delivered later through
 * handlers.
 */
package app.ui.listener;

import android.view.View;

import app.adapter.ActionDispatcher;
import app.adapter.CallbackAdapter;
import app.adapter.CallbackDispatcher;
import w2.ByteStrings;
import androidx.navigation.NavDirections;
import app.importer.ServiceTaskRunnable;
import app.logo.LogoLoader;

import java.io.File;
import java.util.Objects;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesFragmentDirections;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditRecordViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;
import net.valnetra.openweathermap.Current;
import net.valnetra.openweathermap.OpenWeatherMapService;
import net.valnetra.widgets.stepper_bar.StepperBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rx.completable.ImportTask;
import rx.core.Observables;
import core.functional.ThrowingConsumer;
import rx.internal.Functions;
import rx.observers.ResultConsumer;
import rx.schedulers.Schedulers;
import rx.single.FlatMapSingle;
import rx.single.SingleMap;
import rx.single.SingleOnErrorResume;
import rx.subjects.Relay;

import ui.records.IntervalRecordsFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // Fetches the access token and hands the outcome to handlers bound to the
                    // fragment. The subscription is not kept anywhere, so nothing here disposes
                    // it.
                    DebugFragment fragment = (DebugFragment) this.target;
                    io.reactivex.rxjava3.core.Single source = fragment.debugViewModel.repository.getAccessToken();
                    ActionDispatcher onSuccess = new ActionDispatcher(fragment, 23);
                    CallbackAdapter onError = new CallbackAdapter(fragment, 22);
                    source.subscribe(new ResultConsumer<>(onSuccess, onError));
                    return;
                }
            case 1:
                {
                    BaseFragment fragment = (MachinesFragment) this.target;
                    int defaultValue = MachinesFragment.DEFAULT_VALUE;
                    Objects.requireNonNull(fragment);
                    // Builds the navigation directions and hands them to the fragment's router.
                    NavDirections directions = MachinesFragmentDirections.builder();
                    fragment.getRouter().navigate(directions);
                    return;
                }
            case 2:
                {
                    // Loads current weather for the record being edited. It watches the record by
                    // id on the IO scheduler, maps each record to a location, requests weather for
                    // that location and delivers the result on the main thread.
                    EditRecordViewModel model = ((EditRecordParamsFragment) this.target).editRecordViewModel;
                    io.reactivex.rxjava3.core.Observable record = model.dataSource.observeById(model.entityId).subscribeOn(Schedulers.IO);
                    CallbackDispatcher toLatLng = CallbackDispatcher.toLatLng;
                    SingleMap location = new SingleMap<>(record, toLatLng);
                    OpenWeatherMapService weatherService = model.weatherService;
                    Objects.requireNonNull(weatherService);
                    app.records.adapter.CallbackAdapter weatherLoader = new app.records.adapter.CallbackAdapter(weatherService, 0);
                    io.reactivex.rxjava3.core.Observable weather = new FlatMapSingle<>(location, weatherLoader).observeOn(AndroidSchedulers.mainThread());
                    Relay<Throwable> errorSubject = model.errorSubject;
                    Objects.requireNonNull(errorSubject);
                    // Errors go to a handler bound to the view model's error relay, and orDefault
                    // supplies Current.NULL as the fallback value.
                    CallbackAdapter onError = new CallbackAdapter(errorSubject, 27);
                    Observables current = new SingleOnErrorResume<>(weather, onError).orDefault(Current.NULL);
                    app.callbacks4.CallbackDispatcher onSuccess = new app.callbacks4.CallbackDispatcher(model, 28);
                    ThrowingConsumer errorConsumer = Functions.ERROR_CONSUMER;
                    ResultConsumer subscription = new ResultConsumer<>(onSuccess, errorConsumer);
                    current.subscribe(subscription);
                    // Adding the subscription to the view model's disposables lets the model
                    // dispose of it along with its other subscriptions.
                    model.disposables.add(subscription);
                    return;
                }
            case 3:
                {
                    IntervalRecordsFragment fragment = (IntervalRecordsFragment) this.target;
                    int defaultValue = IntervalRecordsFragment.DEFAULT_INDEX;
                    fragment.movePrevious();
                    return;
                }
            case 4:
                {
                    // Deletes the custom_logo file in the logo loader's data directory. The &&
                    // chain short-circuits, so delete is tried only after the exists and readable
                    // checks pass. The background task on the IO scheduler starts only when the
                    // delete succeeds.
                    LogoLoader logoLoader = ((CompanySettingsFragment) this.target).logoViewModel.logoRepository;
                    Objects.requireNonNull(logoLoader);
                    File file = new File(logoLoader.dataDir, "custom_logo");
                    if (file.exists() && file.canRead() && file.delete()) {
                        ServiceTaskRunnable task = new ServiceTaskRunnable(logoLoader, 1);
                        new ImportTask(task).subscribeOn(Schedulers.IO).subscribe();
                    }
                    return;
                }
            case 5:
                {
                    BaseFragment fragment = (SettingsFragment) this.target;
                    int defaultInt = SettingsFragment.DEFAULT_INT;
                    fragment.subscribe(ByteStrings.L);
                    return;
                }
            default:
                {
                    // Moves the stepper forward. When the bar is on its last step, the stepper's
                    // finish listener is told instead. The listener is cast to
                    // FragmentStepper.Navigator, so any other listener type throws here.
                    StepperBar stepperBar = (StepperBar) this.target;
                    StepperBar.Listener listener = stepperBar.listener;
                    if (listener != null) {
                        // For example, with 4 steps an index of 3 counts as last and triggers
                        // finish, while an index of 2 advances instead.
                        if (stepperBar.currentIndex >= stepperBar.stepCount - 1) {
                            FragmentStepper.OnFinishListener finishListener = ((FragmentStepper.Navigator) listener).stepper.finishListener;
                            if (finishListener != null) {
                                finishListener.onFinish();
                            }
                        } else {
                            FragmentStepper.Navigator navigator = (FragmentStepper.Navigator) listener;
                            FragmentStepper stepper = navigator.stepper;
                            // Bar index and stepper page are checked separately, so if the stepper
                            // is already on its last page, nothing moves even when the bar has
                            // steps left.
                            if (stepper.currentPage < stepper.steps.size() - 1) {
                                FragmentStepper advancing = navigator.stepper;
                                // The page is incremented before setCurrentItem, so the animated
                                // view pager and the page listener both see the new page number.
                                int page = ++advancing.currentPage;
                                advancing.binding.viewPager.setCurrentItem(page, true);
                                FragmentStepper notifying = navigator.stepper;
                                FragmentStepper.OnPageChangeListener pageChangeListener = notifying.pageChangeListener;
                                if (pageChangeListener != null) {
                                    pageChangeListener.onPageSelected(notifying.currentPage);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
