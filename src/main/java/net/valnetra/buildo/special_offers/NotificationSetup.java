/*
 * Bundles five notification-related dependencies: a NotificationPublisher, a Provider of
 * NotificationChannel, a NotificationHelper, Resources and a Context. All are stored as given,
 * with no logic of its own.
 */
package net.valnetra.buildo.special_offers;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.res.Resources;

import helper.NotificationHelper;

import notification.NotificationPublisher;

import javax.inject.Provider;

public class NotificationSetup {

    public final NotificationPublisher preferences;
    /**
     * Held as a Provider rather than as a channel, so a channel is only obtained when get() is
     * called, not when this object is built.
     */
    public final Provider<NotificationChannel> notificationChannels;
    public final NotificationHelper helper;
    public final Resources resources;
    public final Context context;

    public NotificationSetup(NotificationPublisher preferences,
                             Provider<NotificationChannel> notificationChannels,
                             NotificationHelper helper,
                             Resources resources,
                             Context context) {
        this.preferences = preferences;
        this.notificationChannels = notificationChannels;
        this.helper = helper;
        this.resources = resources;
        this.context = context;
    }

}
