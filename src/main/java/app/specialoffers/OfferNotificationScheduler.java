/*
 * Schedules the notification for a special offer, or removes it, every time an offer is passed to
 * apply. A valid offer with a non-negative delay until its next notification gets a one-time
 * background worker, with the offer's data as input. Work is enqueued under one unique name with
 * REPLACE, so any pending worker is swapped for the new one; every other outcome cancels work
 * under that name.
 */
package app.specialoffers;

import java.time.LocalDateTime;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import functions.Mapper;

import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SpecialOfferNotificationWorker;
import net.valnetra.buildo.special_offers.SpecialOfferRepository;

import kotlin.Unit;

import workrequests.BackgroundRequest;
import workrequests.SingleRunRequest;
import workrequests.UniquePolicy;

public final class OfferNotificationScheduler implements Mapper {

    public final SpecialOfferRepository manager;

    public OfferNotificationScheduler(SpecialOfferRepository manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object offer) {
        SpecialOfferRepository repository = manager;
        SpecialOffer specialOffer = (SpecialOffer) offer;
        Objects.requireNonNull(repository);
        if (specialOffer instanceof SpecialOffer.ValidOffer) {
            SpecialOffer.ValidOffer validOffer = (SpecialOffer.ValidOffer) specialOffer;
            // The delay is measured from the current local time; a negative result means no
            // notification is left to show.
            long millis = SpecialOfferRepository.millisUntilNextNotification(validOffer, LocalDateTime.now());
            if (millis >= 0L) {
                BackgroundRequest.Builder builder = (SingleRunRequest.Builder) new SingleRunRequest
                        .Builder(SpecialOfferNotificationWorker.class)
                        .setInitialDelay(millis, TimeUnit.MILLISECONDS);
                androidx.work.b_2.a_2 dataBuilder = new androidx.work.b_2.a_2();
                // The offer writes its own fields into the worker's input data, so the worker gets
                // them when it runs.
                validOffer.fillInputData(dataBuilder.builder);
                androidx.work.b_2 data = dataBuilder.a();
                builder.spec.input = data;
                final SingleRunRequest request = (SingleRunRequest) builder.build();
                // REPLACE under one unique name keeps only the newest scheduled notification.
                repository.settings.enqueueUnique("special_offer_worker", UniquePolicy.REPLACE, request);
            } else {
                repository.settings.cancelUnique("special_offer_worker");
            }
        } else {
            repository.settings.cancelUnique("special_offer_worker");
        }
        // Returns Unit because the mapper is run only for its scheduling side effects.
        return Unit.INSTANCE;
    }
}
