// Stands in for an analytics wrapper under its obfuscated package: it holds the analytics
// instance (firebase) that callers log the shop's events to.
package r1;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {
    public final FirebaseAnalytics firebase;

    public AnalyticsLogger(FirebaseAnalytics firebase) {
        this.firebase = firebase;
    }
}
