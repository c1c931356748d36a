/*
 * Keeps the current special offer as a shared stream and computes how long to wait before the next
 * offer notification. The constructor maps each ReportSource result through a CallbackAdapter over
 * an ObjectStore named special_offer, runs CallbackDispatcher.offerErrorHandler as a side effect
 * on each item, then maps the data to a SpecialOffer through an ActionDispatcher built over this
 * repository. millisUntilNextNotification is a static pure function of the offer and a given local
 * time.
 */
package net.valnetra.buildo.special_offers;

import app.adapter.ActionDispatcher;
import app.adapter.CallbackAdapter;
import app.adapter.CallbackDispatcher;

import app.entitlement.EntitlementRepository;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import helpers.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import objectstore.ObjectStore;

import observable.ObservableAutoConnect;
import observable.ObservableMap;
import observable.ObservableReplay;

import reactive.Observable;

import app.specialoffers.OfferData;

import storage.ObjectStoreRepository;

import stream.ResultStream;

import app.sync.ReportSource;

import userdata.UserSettings;

public class SpecialOfferRepository {

    /**
     * dd.MM.yyyy gives a two-digit day and month followed by a four-digit year; HH:mm uses 24-hour
     * time with two-digit fields.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    public final EntitlementRepository store;
    public final UserSettings settings;
    public final Observable<SpecialOffer> offers;

    public SpecialOfferRepository(ReportSource remoteConfig,
                                  ObjectStoreRepository objectStoreRepository,
                                  EntitlementRepository store,
                                  UserSettings settings) {
        this.store = store;
        this.settings = settings;

        ObjectStore objectStore = new ObjectStore(objectStoreRepository, "special_offer", OfferData.class);

        // maps the config results to offers and replays the latest offer to every subscriber
        io.reactivex.rxjava3.core.Observable results = remoteConfig.results;
        CallbackAdapter toOfferData = new CallbackAdapter(objectStore, 15);
        // Throws NullPointerException here if the ReportSource has no results stream, before any
        // of the chain is built.
        Objects.requireNonNull(results);
        Observable offerData = new ObservableMap<>(results, toOfferData);
        CallbackDispatcher onOfferData = CallbackDispatcher.offerErrorHandler;
        Consumer emptyConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        Observable observedOfferData = offerData.doOnEach(onOfferData, emptyConsumer, emptyAction, emptyAction);
        ActionDispatcher toSpecialOffer = new ActionDispatcher(this, 17);
        ObservableMap mappedOffers = new ObservableMap<>(observedOfferData, toSpecialOffer);
        // The buffer holds one item with no time bound, so a late subscriber gets only the newest
        // offer, not the full history.
        ObjectHelper.verifyPositive(1, "bufferSize");
        ObservableReplay.ReplayBufferSupplier bufferSupplier = new ObservableReplay.ReplayBufferSupplier<>(1, false);
        AtomicReference current = new AtomicReference<>();
        ObservableReplay.ReplaySource replaySource = new ObservableReplay.ReplaySource<>(current, bufferSupplier);
        ObservableReplay replay = new ObservableReplay<>(replaySource, mappedOffers, current, bufferSupplier);
        // With a count of 1, the replay connects to the upstream when the first observer
        // subscribes and stays connected. The empty consumer discards the connection's Disposable,
        // so nothing here can later disconnect it.
        offers = new ObservableAutoConnect<>(replay, 1, emptyConsumer);
    }

    // milliseconds until the next notification time within the offer period, or -1 once the offer has ended
    public static long millisUntilNextNotification(SpecialOffer.ValidOffer offer, LocalDateTime now) {
        // The cut-off is the end date at the notification time: from that moment on, the method
        // returns -1. Both times are converted with UTC, so the difference is plain wall-clock
        // arithmetic with no time-zone or daylight-saving shifts.
        if (now.isBefore(offer.offerEndDate.atTime(offer.notificationTime))) {
            // Before the first notification moment, it waits for the start date at the
            // notification time; for example, a start of tomorrow at 10:00 and now of today at
            // 09:00 give 25 hours, or 90,000,000 ms.
            if (offer.offerStartDate.atTime(offer.notificationTime).isAfter(now)) {
                return offer.offerStartDate.atTime(offer.notificationTime).toInstant(ZoneOffset.UTC).toEpochMilli() - now.toInstant(ZoneOffset.UTC).toEpochMilli();
            } else {
                LocalDate date = now.toLocalDate();
                // Inside the period, it picks today's notification time if that is still ahead,
                // otherwise tomorrow's; with a time of 10:00 and now at 11:00 the result is 23
                // hours, or 82,800,000 ms. Exactly at 10:00, isBefore is false and tomorrow is
                // chosen. Tomorrow is never past the end date, because on the end date itself the
                // outer check only lets times before that day's notification through.
                if (now.isBefore(date.atTime(offer.notificationTime))) {
                    return date.atTime(offer.notificationTime).toInstant(ZoneOffset.UTC).toEpochMilli() - now.toInstant(ZoneOffset.UTC).toEpochMilli();
                } else {
                    return date.plusDays(1).atTime(offer.notificationTime).toInstant(ZoneOffset.UTC).toEpochMilli() - now.toInstant(ZoneOffset.UTC).toEpochMilli();
                }
            }
        }

        return -1;
    }

}
