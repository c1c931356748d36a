/*
 * Runs as an RxWorker that rebuilds a SpecialOffer.ValidOffer from its input Data, using the keys
 * written by ValidOffer.fillInputData, and then asks the OfferValidator whether that offer is
 * valid. The result of isOfferValid is flat-mapped through a ReactiveHandler built from this
 * worker, the offer and the value 5, which produces the worker result. Missing numeric entries
 * fall back to zero and missing flags to false, while a missing sku makes createWork throw.
 */
package net.valnetra.buildo.special_offers;

import app.adapter.ReactiveHandler;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.LocalDate;
import java.time.LocalTime;

import io.reactivex.rxjava3.core.Single;

import app.settings.AppPreferences;

import app.specialoffers.OfferPipeline;
import app.specialoffers.OfferValidator;

import userdata.UserSettings;

public class SpecialOfferNotificationWorker extends RxWorker {

    public final NotificationSetup notificationSetup;
    public final UserSettings settings;
    public final OfferValidator priceFormatter;
    public final AppPreferences freeTrialChecker;
    public final FirebaseAnalytics analytics;
    public final OfferPipeline scheduler;
    public final BillingManager clock;

    public SpecialOfferNotificationWorker(Context appContext,
                                          WorkerParameters params,
                                          NotificationSetup notificationSetup,
                                          UserSettings settings,
                                          OfferValidator priceFormatter,
                                          AppPreferences freeTrialChecker,
                                          FirebaseAnalytics analytics,
                                          OfferPipeline scheduler,
                                          BillingManager clock) {
        super(appContext, params);
        this.notificationSetup = notificationSetup;
        this.settings = settings;
        this.priceFormatter = priceFormatter;
        this.freeTrialChecker = freeTrialChecker;
        this.analytics = analytics;
        this.clock = clock;
        this.scheduler = scheduler;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        final Data data = getInputData();
        Intrinsics.checkNotNullParameter(data, "data");
        // The raw map is read so that a missing key, or a value that is not a Boolean, yields
        // false.
        Object isEnabledValue = data.getKeyValueMap().get("isEnabled");
        boolean isEnabled = isEnabledValue instanceof Boolean ? ((Boolean) isEnabledValue).booleanValue() : false;
        // getString returns null when the key is absent; checkNotNull then throws, so createWork
        // ends with an exception instead of returning a Single.
        String sku = data.getString("sku");
        Intrinsics.checkNotNull(sku);
        // A missing date defaults to epoch day 0, which is 1970-01-01.
        LocalDate offerStartDate = LocalDate.ofEpochDay(data.getLong("startLocalDate", 0L));
        Intrinsics.checkNotNullExpressionValue(offerStartDate, "ofEpochDay(data.getLong(\u2026eys.START_LOCAL_DATE, 0))");
        LocalDate offerEndDate = LocalDate.ofEpochDay(data.getLong("endLocalDate", 0L));
        Intrinsics.checkNotNullExpressionValue(offerEndDate, "ofEpochDay(data.getLong(\u2026.Keys.END_LOCAL_DATE, 0))");
        // A missing time defaults to second 0, which is midnight; a stored value outside 0 to
        // 86399 makes ofSecondOfDay throw DateTimeException.
        LocalTime notificationTime = LocalTime.ofSecondOfDay(data.getLong("showNotificationAtLocalTime", 0L));
        Intrinsics.checkNotNullExpressionValue(notificationTime, "ofSecondOfDay(\n         \u2026      )\n                )");
        // Each missing count becomes 0.
        int showNotificationOnlyForEachNDay = data.getInt("showNotificationOnlyForEachNDay", 0);
        int minConstructionsCount = data.getInt("minConstructionsCount", 0);
        int minRecordsCount = data.getInt("minRecordsCount", 0);
        int minCountOfDaysAppWasUsedInLastTwoWeeks = data.getInt("minCountOfDaysAppWasUsedInLastTwoWeeks", 0);
        Object activeOnlyIfShopVisitedValue = data.getKeyValueMap().get("activeOnlyIfShopVisitedWithoutPurchase");
        boolean activeOnlyIfShopVisitedWithoutPurchase = activeOnlyIfShopVisitedValue instanceof Boolean
                ? ((Boolean) activeOnlyIfShopVisitedValue).booleanValue() : false;
        // Going through the constructor reapplies its null checks. An offer written by
        // fillInputData comes back equal to the original unless its time had a fraction of a
        // second.
        final SpecialOffer.ValidOffer offer = new SpecialOffer.ValidOffer(
                isEnabled,
                sku,
                offerStartDate,
                offerEndDate,
                notificationTime,
                showNotificationOnlyForEachNDay,
                minConstructionsCount,
                minRecordsCount,
                minCountOfDaysAppWasUsedInLastTwoWeeks,
                activeOnlyIfShopVisitedWithoutPurchase
        );

        // The handler receives the validation outcome and also has this worker and the rebuilt
        // offer.
        return priceFormatter
                .isOfferValid(offer)
                .flatMap(new ReactiveHandler(this, offer, 5));
    }
}
