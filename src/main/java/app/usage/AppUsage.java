package app.usage;

import java.util.Collections;
import java.util.Set;

/**
 * The days the app was used, stored as JSON under "app_usage". Dates are ISO strings
 * (yyyy-MM-dd), so the JSON holds plain strings; DEFAULT is no day at all.
 */
public class AppUsage {
    public static final AppUsage DEFAULT = new AppUsage(Collections.emptySet());

    public final Set<String> dates;

    public AppUsage(Set<String> dates) {
        this.dates = dates;
    }
}
