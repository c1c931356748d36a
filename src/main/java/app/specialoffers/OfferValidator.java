/*
 * Checks whether a valid special offer applies by gathering the number of constructions and a
 * record statistic on the IO scheduler. Both values are combined in a CallbackAdapter, which holds
 * this validator and the offer and yields the Boolean result.
 */
package app.specialoffers;

import app.adapter.CallbackOnce;
import app.callbacks.CallbackAdapter;
import app.database.DaoComponents;

import stats.StatsCallable;

import kotlin.jvm.internal.Intrinsics;

import net.valnetra.buildo.special_offers.SpecialOffer;

import reactive.Observables;
import io.reactivex.rxjava3.core.Scheduler;

import schedulers.Schedulers;

import singles.SingleFromCallable;

import usage.AppUsageTracker;

public final class OfferValidator {
    public final AppUsageTracker appUsageTracker;
    /**
     * Supplies the construction and record DAOs read by isOfferValid.
     */
    public final DaoComponents offerProvider;

    public OfferValidator(DaoComponents provider, AppUsageTracker appUsageTracker2) {
        Intrinsics.checkNotNullParameter(appUsageTracker2, "appUsageTracker");
        this.offerProvider = provider;
        this.appUsageTracker = appUsageTracker2;
    }

    public final Observables<Boolean> isOfferValid(SpecialOffer.ValidOffer validOffer) {
        Intrinsics.checkNotNullParameter(validOffer, "validOffer");
        // firstOrError uses only the first emission of the observed constructions, and fails if
        // the stream ends without one.
        io.reactivex.rxjava3.core.Single constructions = this.offerProvider.constructionDao.observeAll().firstOrError();
        ListSizeReference sizeReference = ListSizeReference.INSTANCE;
        // Turns the construction list into its size through ListSizeReference.
        io.reactivex.rxjava3.core.Single constructionCount = constructions.map(new CallbackOnce(sizeReference, 12));
        Scheduler scheduler = Schedulers.IO;
        // zip emits only after both the construction count and the records count arrive, each
        // running on IO. CallbackAdapter then judges validOffer against them. If either source
        // fails, the whole result fails.
        return Observables.t(constructionCount.subscribeOn(scheduler), new SingleFromCallable<>(new StatsCallable(this.offerProvider.recordDao, 1))
                .subscribeOn(scheduler), new CallbackAdapter(this, validOffer, 4));
    }
}
