package app.rating;

import app.database.DaoComponents;

import java.util.Random;

import javax.inject.Inject;

import app.settings.AppPreferences;
import app.settings.Preference;

import app.sync.ReportSource;

import usage.UsageTracker;

import util.Storage;

public class RatingManager {
    public final Preference<RatingConfig> configState;
    public final Preference<Boolean> ratedFlag;
    public final ReportSource reportSource;
    public final Random random = new Random();
    public final UsageTracker recordStats;
    public final DaoComponents usageStats;
    public final Storage storage;

    /**
     * Declaration order matters because RatingCheckTask picks the chance by ordinal.
     */
    public enum RatingTrigger {
        APP_OPENED,
        CONSTRUCTION_OPENED,
        NEW_RECORD_ADDED
    }

    @Inject
    public RatingManager(ReportSource reportSource, Storage storage, AppPreferences preferences, DaoComponents usageStats, UsageTracker recordStats) {
        this.reportSource = reportSource;
        this.storage = storage;
        this.configState = preferences.googlePlayReviewsConfig;
        this.usageStats = usageStats;
        this.recordStats = recordStats;
        this.ratedFlag = preferences.appAlreadyRated;
    }

    // Succeeds when a random number from 0 to 99 is below the given chance
    public final boolean rollChance(int chance) {
        // nextInt(100) yields 0 to 99 inclusive. A chance of 100 always succeeds, a chance of 0
        // never succeeds, and a negative chance never succeeds.
        if (this.random.nextInt(100) >= chance) {
            return false;
        }
        return true;
    }
}
