package app.visits;

import app.settings.AppPreferences;
import app.settings.Preference;
import app.usage.AppUsage;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

/**
 * Records the days the app was opened in the app-usage preference, which the special-offer checks
 * count.
 */
public class VisitTracker {
    public final Preference<AppUsage> log;

    public VisitTracker(AppPreferences preferences) {
        this.log = preferences.appUsage;
    }

    /** A new, changeable set of the stored days. */
    public Set<LocalDate> toDateSet(Set<String> dates) {
        Set<LocalDate> days = new HashSet<>();
        for (String date : dates) {
            days.add(LocalDate.parse(date));
        }
        return days;
    }
}
