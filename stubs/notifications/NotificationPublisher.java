// Stands in for AndroidX core's NotificationManagerCompat under a made-up name: publish(id,
// notification) is notify.
package notifications;

import android.app.Notification;
import android.content.Context;

public class NotificationPublisher extends b0.p {
    public NotificationPublisher(Context context) {
        super(context);
    }

    public void publish(int id, Notification notification) {
        post(id, notification);
    }
}
