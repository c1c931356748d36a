/*
 * Mirrors seven stored company and boss settings from SettingsRepository into LiveData for
 * CompanySettingsFragment. Each stream is subscribed on the IO scheduler and delivered on the
 * Android main thread, where setValue writes it into its LiveData. Each resulting Disposable is
 * wrapped with ExportResult.of and passed to addDisposables. The stream letters do not follow the
 * field order: observeD feeds companyPhone, observeC companyEmail, observeG bossPhone and observeF
 * bossEmail.
 */
package net.valnetra.buildo.ui.scope.settings_company;

import androidx.lifecycle.MutableLiveData;

import app.core.DisposableViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import reactive.ExportResult;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.Schedulers;
import app.settings.SettingsRepository;
import app.util2.RxUtils;

public class CompanySettingsViewModel extends DisposableViewModel {

    public final SettingsRepository settingsRepository;

    /**
     * Each LiveData holds null until its stream first emits.
     */
    public final MutableLiveData<String> companyTitle = new MutableLiveData<>();
    public final MutableLiveData<String> companyAddress = new MutableLiveData<>();
    public final MutableLiveData<String> companyPhone = new MutableLiveData<>();
    public final MutableLiveData<String> companyEmail = new MutableLiveData<>();
    public final MutableLiveData<String> bossName = new MutableLiveData<>();
    public final MutableLiveData<String> bossPhone = new MutableLiveData<>();
    public final MutableLiveData<String> bossEmail = new MutableLiveData<>();

    public CompanySettingsViewModel(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;

        // observeOn(mainThread) is required because LiveData.setValue throws IllegalStateException
        // when called off the main thread; subscribeOn moves the subscription work to the IO
        // scheduler. If a stream errors, RxUtils.onError receives the error and that LiveData
        // keeps its last value, since no further items arrive.
        Disposable titleSub = settingsRepository.observeA().subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        companyTitle::setValue,
                        RxUtils.onError,
                        RxUtils.emptyAction
                );

        Disposable addressSub = settingsRepository.observeB().subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        companyAddress::setValue,
                        RxUtils.onError,
                        RxUtils.emptyAction
                );

        Disposable phoneSub = settingsRepository.observeD().subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        companyPhone::setValue,
                        RxUtils.onError,
                        RxUtils.emptyAction
                );

        Disposable emailSub = settingsRepository.observeC().subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        companyEmail::setValue,
                        RxUtils.onError,
                        RxUtils.emptyAction
                );

        // The subscriptions are already running once subscribe returns; this call only registers
        // them, the four company ones here and the three boss ones below.
        addDisposables(
                ExportResult.of(titleSub),
                ExportResult.of(addressSub),
                ExportResult.of(phoneSub),
                ExportResult.of(emailSub)
        );

        // Boss name, phone and email repeat the company pattern, with the same schedulers and
        // error handling.
        Disposable bossNameSub = settingsRepository.observeE().subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bossName::setValue,
                        RxUtils.onError,
                        RxUtils.emptyAction
                );

        Disposable bossPhoneSub = settingsRepository.observeG().subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bossPhone::setValue,
                        RxUtils.onError,
                        RxUtils.emptyAction
                );

        Disposable bossEmailSub = settingsRepository.observeF().subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bossEmail::setValue,
                        RxUtils.onError,
                        RxUtils.emptyAction
                );

        addDisposables(
                ExportResult.of(bossNameSub),
                ExportResult.of(bossPhoneSub),
                ExportResult.of(bossEmailSub)
        );
    }
}
