// Stands in for AndroidX core's NotificationManagerCompat under a made-up name: createChannel is
// createNotificationChannel, show(id, notification) notify.
package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

import b0.p;

public class Notifier extends p {
    public Notifier(Context context) {
        super(context);
    }

    public void createChannel(NotificationChannel channel) {
        a(channel);
    }

    public void show(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
