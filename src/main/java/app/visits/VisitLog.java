package app.visits;

import app.usage.AppUsage;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

/**
 * The days the app was opened, as the app-usage preference stores them (ISO dates).
 */
public class VisitLog extends AppUsage {
    public VisitLog(Set<LocalDate> days) {
        super(toStrings(days));
    }

    private static Set<String> toStrings(Set<LocalDate> days) {
        Set<String> dates = new HashSet<>();
        for (LocalDate day : days) {
            dates.add(day.toString());
        }
        return dates;
    }
}
