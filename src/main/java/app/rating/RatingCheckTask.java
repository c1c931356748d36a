/*
 * Callable with two jobs chosen by kind. Kind 0 decides whether to show the rating prompt: the
 * stored RatingConfig must be enabled, today must lie strictly inside its date range, usage must
 * meet every minimum and the already-rated rule must pass, and then a random roll with the chance
 * for the given trigger decides. Any other kind requests current weather for a LatLng.
 */
package app.rating;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.io.IOException;
import java.util.concurrent.Callable;

import logging.Logger;

import net.valnetra.openweathermap.LatLng;
import net.valnetra.openweathermap.OpenWeatherMapService;

public final class RatingCheckTask implements Callable {
    // 0 decides whether to show the rating prompt, any other value loads the current weather
    public final int kind;
    /**
     * A RatingManager and RatingTrigger for kind 0, an OpenWeatherMapService and LatLng otherwise.
     */
    public final Object manager;
    public final Object trigger;

    public RatingCheckTask(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.manager = obj;
        this.trigger = obj2;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                RatingManager ratingManager = (RatingManager) this.manager;
                RatingManager.RatingTrigger trigger = (RatingManager.RatingTrigger) this.trigger;
                RatingConfig ratingConfig = ratingManager.configState.get();
                boolean show = false;
                boolean inDateRange;
                if (ratingConfig.enabled) {
                    // The prompt is only active strictly between the configured start and end dates
                    try {
                        // Both dates must match dd.MM.yyyy; an unparsable or null string throws,
                        // is recorded, and the prompt is treated as out of range.
                        LocalDate startDate = LocalDate.parse(ratingConfig.startDate, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                        LocalDate endDate = LocalDate.parse(ratingConfig.endDate, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                        LocalDate today = LocalDate.now();
                        // Strict on both ends: a today equal to either date is out of range.
                        inDateRange = today.isAfter(startDate) && today.isBefore(endDate);
                    } catch (Throwable e) {
                        Logger.getInstance().recordException(e);
                        inDateRange = false;
                    }
                } else {
                    inDateRange = false;
                }
                if (inDateRange) {
                    int size = ratingManager.usageStats.constructionDao.getAll().size();
                    int recordCount = ratingManager.usageStats.recordDao.count();
                    int daysUsed = ratingManager.recordStats.getDaysUsedInLastTwoWeeks();
                    // Every count is compared with >=; when doNotShowIfAlreadyRated is set, a true
                    // rated flag blocks the prompt.
                    if (size >= ratingConfig.minConstructions && recordCount >= ratingConfig.minRecords
                            && daysUsed >= ratingConfig.minDaysUsedInLastTwoWeeks
                            && !(ratingConfig.doNotShowIfAlreadyRated && ratingManager.ratedFlag.get().booleanValue())) {
                        // Ordinals follow RatingTrigger: 0 app opened, 1 construction opened, 2
                        // new record. A chance of 25 shows the prompt for rolls 0 to 24, 25 of
                        // 100.
                        int ordinal = trigger.ordinal();
                        if (ordinal == 0) {
                            show = ratingManager.rollChance(ratingConfig.appOpenedChance);
                        } else if (ordinal == 1) {
                            show = ratingManager.rollChance(ratingConfig.constructionOpenedChance);
                        } else if (ordinal == 2) {
                            show = ratingManager.rollChance(ratingConfig.newRecordChance);
                        }
                    }
                }
                return Boolean.valueOf(show);
            }
            default:
                return OpenWeatherMapService.requestCurrentWeather((OpenWeatherMapService) this.manager, (LatLng) this.trigger);
        }
    }
}
