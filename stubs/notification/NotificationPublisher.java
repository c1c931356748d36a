// Stands in for AndroidX core's NotificationManagerCompat under a second made-up name, with the
// library's own createNotificationChannel and notify.
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

public class NotificationPublisher extends notifications.NotificationPublisher {
    public NotificationPublisher(Context context) {
        super(context);
    }

    public void createNotificationChannel(NotificationChannel channel) {
        a(channel);
    }

    public void notify(int id, Notification notification) {
        post(id, notification);
    }
}
