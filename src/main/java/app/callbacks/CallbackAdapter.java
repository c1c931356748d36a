/*
 * Packs two captured objects and an integer kind into one callback object that implements many
 * functional and listener interfaces at once. Each interface method casts first and second to the
 * types it needs. apply, accept, f and onChanged switch on kind to pick a branch, while g, j,
 * receive and invoke ignore kind. The creator must therefore pair each kind with the objects and
 * the interface method that branch expects, or a ClassCastException follows.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.Observer;

import app.importer.ServiceTaskRunnable;

import app.billing2.Subscription;

import app.callbacks.l_2;

import app.ui.company.CompanyLogoStateObserver;

import app.core.AppDirections;
import app.core.ScopedViewModel;

import d3.s_2;

import dates.DateRange;

import app.dialog2.FormDialogBuilder;

import app.daterange.ExportFormat;

import functions.Mapper;

import java.time.LocalDateTime;
import java.time.LocalTime;
import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import tasks.ExportTask;

import listeners.Callback;
import callbacks.Receiver;

import app.logo.LogoLoader;

import app.material.edit.MaterialPhotoFilter;

import net.valnetra.buildo.databinding.FragmentEditCompanyBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SpecialOfferNotificationWorker;
import net.valnetra.buildo.tasks.foreground.ForegroundTaskHandlerService;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.common.dialog.date_range.Request;
import net.valnetra.buildo.ui.scope.global.view_image.ViewImageViewModel;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.widget.section.SectionView;

import app.specialoffers.OfferValidator;

import ui.records.IntervalRecordsFragment;

import tf.ActivityResultData;

import cf.CompanyModel;

import app.settings.SettingsRepository;

import app.viewimage.StreamCopyTask;

import w2.q_2;

public final class CallbackAdapter implements e3.b_2.a_2, s_2.b_2, p8.d_2, s8.c_2, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer, Receiver,
        Callback, Observer {

    /**
     * Primary captured object, cast per branch, e.g. to the event store, worker, service, fragment
     * or repository.
     */
    public final Object first;

    /**
     * Secondary captured object, cast per branch alongside first.
     */
    public final Object second;
    /**
     * Selects the branch in the switching methods; any value not matched falls to that method's
     * default branch.
     */
    public final int kind;

    public CallbackAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Reactive function entry; kinds 1 and 5 have their own branches and every other kind maps a
     * list of materials.
     */
    @Override
    public Object apply(Object param1Object) {
        switch (this.kind) {
            case 1: {
                s_2 eventStore = (s_2) this.first;
                q_2 transportContext = (q_2) this.second;
                SQLiteDatabase database = (SQLiteDatabase) param1Object;
                // A null id means the transport context has no stored row, so the answer is FALSE
                // without running the events query.
                Long contextId = eventStore.L(database, transportContext);
                // The SELECT 1 with LIMIT 1 only tests whether at least one event row exists for
                // the context id; the cursor goes to s_2.X with i1.d_2.q and the result is cast to
                // Boolean.
                return contextId == null ? Boolean.FALSE
                        : (Boolean) s_2.X(eventStore.G()
                        .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                        i1.d_2.q);
            }
            case 5: {
                SpecialOfferNotificationWorker worker = (SpecialOfferNotificationWorker) this.first;
                SpecialOffer.ValidOffer validOffer = (SpecialOffer.ValidOffer) this.second;
                Subscription subscription = (Subscription) param1Object;
                reactive.Observables content = worker.scheduler.loadSpecialOffer(validOffer, subscription);
                app.dispatch.EventDispatcher mapper = new app.dispatch.EventDispatcher(worker, validOffer, 13);
                // Pairs the loaded offer content with a dispatcher bound to the same worker and
                // offer (dispatcher kind 13) in c9.f_2.
                return new c9.f_2<>(content, mapper);
            }
            default: {
                Material material = (Material) this.first;
                String str = (String) this.second;
                // Maps each list element through a filter built from the captured material and
                // string and collects the results into a new list.
                return (List) Collection$_EL.stream((List) param1Object).map(new MaterialPhotoFilter(material, str))
                        .collect(Collectors.toList());
            }
        }
    }

    /**
     * Reactive consumer entry; kinds other than 6, 8, 9 and 11 do nothing.
     */
    @Override
    public void accept(Object param1Object) {
        switch (this.kind) {
            case 6: {
                ForegroundTaskHandlerService service = (ForegroundTaskHandlerService) this.first;
                ExportTask task = (ExportTask) this.second;
                String title = service.getString(task.getTitleRes());
                service.notifier.show(title, task.getId());
                return;
            }
            case 8: {
                ScopedViewModel viewModel = (ViewImageViewModel) this.first;
                Uri uri = (Uri) this.second;
                ActivityResultData result = (ActivityResultData) param1Object;
                Intent intent = result.intent;
                // The copy runs only when the activity result carries an intent with a data Uri;
                // otherwise the result is ignored.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        StreamCopyTask copyTask = new StreamCopyTask(viewModel, uri, data, 0);
                        // The copy task is wrapped by x8.f_2 and passed l9.a_2.c through o, then
                        // moved onto the scheduler from o8.b_2.a() before subscribing with success
                        // and error handlers.
                        p8.a_2 completable = new x8.f_2(copyTask).o(l9.a_2.c);
                        io.reactivex.rxjava3.core.Scheduler mainScheduler = o8.b_2.a();
                        q8.c_2 disposable = new x8.k_2(completable, mainScheduler)
                                .m(new ServiceTaskRunnable(viewModel, 3), new app.adapter.ActionDispatcher(viewModel, 28));
                        // Adding the subscription to the view model's disposables ties its
                        // lifetime to that view model.
                        viewModel.disposables.c(disposable);
                    }
                }
                return;
            }
            case 9: {
                BaseFragment fragment = (MachinesFragment) this.first;
                ExportFormat format = (ExportFormat) this.second;
                DateRange range = (DateRange) param1Object;
                // The result listener under "date_range_result" is registered before navigating,
                // so the picker's answer has a receiver when it comes back.
                fragment.startForResult("date_range_result", net.valnetra.buildo.R.id.machinesFragment,
                        new app.adapter.CallbackAdapter(fragment, 26));
                // The current range fills both range slots of the request, and the chosen export
                // format travels with it.
                fragment.observeAction(AppDirections.selectDateRange(new Request(range, range, false, format)));
                return;
            }
            case 11: {
                BaseFragment intervalRecordsFragment = (IntervalRecordsFragment) this.first;
                RecordsTabsFragment recordsTabsFragment = (RecordsTabsFragment) this.second;
                Integer integer = (Integer) param1Object;
                byte[] bytes = Base64.decode("NDU2MTIz", 0);

                // The threshold is the decoded string parsed as an int minus 455623; counts at or
                // above it open the shop with the records-limit origin instead of loading records.
                if (integer >= Integer.parseInt(new String(bytes, Charset.defaultCharset())) - 455623) {
                    intervalRecordsFragment.observeAction(AppDirections.showShop().setShopOrigin(net.valnetra.buildo.ui.scope.shop.ShopOrigin.RECORDS_LIMIT));
                } else {
                    recordsTabsFragment.loadRecords();
                }
                return;
            }
            default:
                return;
        }
    }


    /**
     * Reports every entry of the captured map through uploader.i.d with its Integer value,
     * INVALID_PAYLOD and its String key, then returns null.
     */
    @Override
    public Object g() {
        l_2 uploader = (l_2) this.first;
        Map counts = (Map) this.second;
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            uploader.i.d(((Integer) entry.getValue()).intValue(), a3.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }


    /**
     * Completable body; kind 2 saves a logo bitmap, and every other kind stores a company name.
     */
    @Override
    public void f(p8.b_2 emitter) throws IOException {
        switch (this.kind) {
            case 2: {
                LogoLoader logoLoader = (LogoLoader) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                File file = new File(logoLoader.dataDir, "custom_logo");
                // Try-with-resources closes the stream before the logo is reloaded, so the loader
                // reads a finished file; an IOException propagates out of f without signalling
                // completion.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    // Writes the bitmap as PNG over any existing custom_logo file in the loader's
                    // data directory.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
                logoLoader.loadCustomLogo();
                ((x8.b_2.a_2) emitter).a();
                return;
            }
            default: {
                SettingsRepository settingsRepository = (SettingsRepository) this.first;
                String companyName = (String) this.second;
                // The subject is notified only when the preference helper returns true for this
                // name; completion is signalled either way.
                if (androidx.activity.f_2.h(settingsRepository.preferences, "COMPANY_NAME", companyName)) {
                    settingsRepository.subjectA.f(companyName);
                }
                ((x8.b_2.a_2) emitter).a();
                return;
            }
        }
    }

    /**
     * Decides whether a special offer is eligible and returns the answer boxed as a Boolean.
     */
    @Override
    public Object j(Object param1Object1, Object param1Object2) {
        OfferValidator offerValidator = (OfferValidator) this.first;
        SpecialOffer.ValidOffer validOffer = (SpecialOffer.ValidOffer) this.second;
        Integer constructionsCount = (Integer) param1Object1;
        Integer recordsCount = (Integer) param1Object2;
        boolean b = false;
        // All four conditions must hold: counts and recent usage days at least the offer minimums,
        // and the offer enabled.
        if (constructionsCount >= validOffer.minConstructionsCount && recordsCount >= validOffer.minRecordsCount
                && offerValidator.appUsageTracker.countUsedDaysInLastTwoWeeks() >= validOffer.minCountOfDaysAppWasUsedInLastTwoWeeks
                && validOffer.enabled) {
            LocalDateTime now = LocalDateTime.now();
            // Both bounds are strict, so exactly midnight of the start day is excluded, and the
            // end day counts through its last instant before LocalTime.MAX.
            if (now.isAfter((validOffer.offerStartDate).atStartOfDay())
                    && now.isBefore(validOffer.offerEndDate.atTime(LocalTime.MAX))) {
                b = true;
            }
        }
        return b;
    }


    @Override
    public void receive(Object param1Object) {
        FragmentArgs field = (FragmentArgs) this.first;
        Receiver receiver = (Receiver) this.second;
        // The map is keyed by the FragmentArgs object itself; a missing key yields null, which is
        // still forwarded.
        String str = (String) ((HashMap) param1Object).get(field);
        // With a null receiver the looked-up value is dropped.
        if (receiver != null) {
            receiver.receive(str);
        }
    }


    /**
     * Opens a one-field form dialog to edit the company title, prefilled with the view model's
     * current title.
     */
    @Override
    public void invoke(Object param1Object) {
        CompanySettingsFragment companySettingsFragment = (CompanySettingsFragment) this.first;
        Context context = (Context) this.second;
        String string = companySettingsFragment.viewModel.companyTitle.getValue();
        CompanyLogoStateObserver companyLogoStateObserver = new CompanyLogoStateObserver(companySettingsFragment);
        FragmentArgs fragmentArgs = new FragmentArgs(null);
        fragmentArgs.pageIndex = 1;
        fragmentArgs.title = context.getString(net.valnetra.buildo.R.string.common_title);
        fragmentArgs.subtitle = string;
        // Caps the entered title at 96 characters.
        fragmentArgs.maxLength = 96;
        FormDialogBuilder builder = new FormDialogBuilder(context);
        builder.setTitle(context.getString(net.valnetra.buildo.R.string.common_company));
        builder.fields.add(fragmentArgs);
        builder.saveButtonText = context.getString(net.valnetra.buildo.R.string.common_save);
        // The arguments match receive's casts (FragmentArgs then a receiver), so the saved values
        // map is read with this field as key and the value passed to the logo state observer.
        builder.onSave = new CallbackAdapter(fragmentArgs, companyLogoStateObserver, 6);
        builder.build().show();
    }


    /**
     * Kind 13 writes a new title string into the model; any other kind derives a currency label
     * from a Locale.
     */
    @Override
    public void onChanged(Object param1Object) {
        switch (this.kind) {
            case 13: {
                CompanySettingsFragment companySettingsFragment = (CompanySettingsFragment) this.first;
                CompanyModel model = (CompanyModel) this.second;
                String string = (String) param1Object;
                model.title = string;
                ((FragmentEditCompanyBinding) companySettingsFragment.binding)
                        .sectionCompany.updateItem(model);
                return;
            }
            default: {
                CompanyModel companyModel = (CompanyModel) this.first;
                SectionView sectionView = (SectionView) this.second;
                Locale locale = (Locale) param1Object;
                try {
                    // Currency.getInstance throws for a locale whose country has no supported
                    // currency; the catch leaves the model and view unchanged.
                    Currency currency = Currency.getInstance(locale);
                    String displayName = currency.getDisplayName();
                    String symbol = currency.getSymbol();
                    // Builds "name (symbol)", e.g. a euro locale under an English default gives
                    // "Euro (€)".
                    StringBuilder sb = new StringBuilder();
                    sb.append(displayName);
                    sb.append(" (");
                    sb.append(symbol);
                    sb.append(")");
                    companyModel.title = sb.toString();
                    sectionView.updateItem(companyModel);
                } catch (Throwable throwable) {
                    // Any failure is handed to p6.e.a().c instead of escaping the observer.
                    p6.e.a().c(throwable);
                }
                return;
            }
        }
    }

}
