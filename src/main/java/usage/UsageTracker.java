package usage;

import app.settings.AppPreferences;
import app.usage.AppUsage;

import java.time.LocalDate;

/**
 * Answers how much the app has been used, from the days recorded in the app-usage preference.
 */
public class UsageTracker {
    public final AppPreferences preferences;

    public UsageTracker(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The number of recorded days among the last 14, today included.
     */
    public int getDaysUsedInLastTwoWeeks() {
        AppUsage usage = preferences.appUsage.get();
        LocalDate first = LocalDate.now().minusDays(13);
        int count = 0;
        for (String date : usage.dates) {
            if (!LocalDate.parse(date).isBefore(first)) {
                count++;
            }
        }
        return count;
    }
}
