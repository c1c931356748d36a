/*
 * Creates, over one SharedPreferences, the preferences that track app usage state: edit and
 * reporting counters, purchase-click tracking, review and usage configuration stored as JSON, a
 * rated flag and the last special-offer notification day. Each field pairs one key with a default
 * value.
 */
package app.settings;

import android.content.SharedPreferences;

import app.prefs.BooleanPreference;
import app.prefs.LocalDatePreference;
import app.prefs.LocalDateTimePreference;
import app.prefs.LongPreference;
import app.rating.RatingConfig;
import app.usage.AppUsage;

import java.time.LocalDate;
import java.time.LocalDateTime;

public class AppPreferences {

    public final Preference<Long> recordLastEditedAt;
    public final Preference<Long> periodicStatisticsReported;
    public final Preference<LocalDateTime> lastBuyClicked;
    public final Preference<Long> buyClickedCount;
    public final Preference<RatingConfig> googlePlayReviewsConfig;
    public final Preference<AppUsage> appUsage;
    public final Preference<Boolean> appAlreadyRated;
    public final Preference<LocalDate> lastDaySpecialOfferNotificationShown;

    public AppPreferences(SharedPreferences preferences, dagger.Lazy<t7.i_2> gson) {

        recordLastEditedAt = new LongPreference(preferences, "record_last_edited_at_seconds", 0L);
        periodicStatisticsReported = new LongPreference(preferences, "periodic_statistics_reported", 0L);
        // LocalDateTime.MIN, like LocalDate.MIN below, is a default earlier than any real
        // timestamp.
        lastBuyClicked = new LocalDateTimePreference(preferences, "last_buy_clicked", LocalDateTime.MIN);
        buyClickedCount = new LongPreference(preferences, "buy_clicked_count", 0L);
        // resolves the Gson instance and the main-thread scheduler before the JSON preferences are built
        gson.get();
        m9.a_2.y().o(o8.b_2.a());
        // Both JSON preferences share the instance from gson.get(); empty or unparsable stored
        // JSON reads back as RatingConfig.DEFAULT or AppUsage.DEFAULT.
        googlePlayReviewsConfig = new JsonPreference<>(preferences, "google_play_reviews_config", RatingConfig.DEFAULT, gson.get(), RatingConfig.class);
        appUsage = new JsonPreference<>(preferences, "app_usage", AppUsage.DEFAULT, gson.get(), AppUsage.class);
        appAlreadyRated = new BooleanPreference(preferences, "app_already_rated", Boolean.FALSE);
        lastDaySpecialOfferNotificationShown = new LocalDatePreference(preferences, "last_day_special_offer_notification_shown", LocalDate.MIN);

    }
}
