// Stands in for AndroidX core's NotificationManagerCompat under its obfuscated name (wrapping it):
// a(channel) is createNotificationChannel, post(id, notification) notify.
package b0;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class p {
    public final NotificationManagerCompat manager;

    public p(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public void a(NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public void post(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
