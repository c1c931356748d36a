package usage;

import app.settings.AppPreferences;

/**
 * UsageTracker under the name the offer checks use.
 */
public class AppUsageTracker extends UsageTracker {

    public AppUsageTracker(AppPreferences preferences) {
        super(preferences);
    }

    public int countUsedDaysInLastTwoWeeks() {
        return getDaysUsedInLastTwoWeeks();
    }
}
