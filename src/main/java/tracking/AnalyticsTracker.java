package tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The shop's analytics: the events go to the wrapped analytics instance.
 */
public class AnalyticsTracker {
    public final FirebaseAnalytics firebase;

    public AnalyticsTracker(FirebaseAnalytics firebase) {
        this.firebase = firebase;
    }
}
