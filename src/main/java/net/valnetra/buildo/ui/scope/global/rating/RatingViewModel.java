package net.valnetra.buildo.ui.scope.global.rating;

import androidx.lifecycle.ViewModel;

import app.settings.AppPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds what the rating dialog's buttons need: the preferences, where the app is marked as rated
 * once either answer is given, and analytics for the answer.
 */
public class RatingViewModel extends ViewModel {
    public final AppPreferences preferences;
    public final FirebaseAnalytics analytics;

    public RatingViewModel(AppPreferences preferences, FirebaseAnalytics analytics) {
        this.preferences = preferences;
        this.analytics = analytics;
    }
}
