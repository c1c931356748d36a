// Stands in for AndroidX core's NotificationManagerCompat under a made-up name; post(id,
// notification) is notify.
package notifications;

import android.content.Context;

public class NotificationPoster extends b0.p {
    public NotificationPoster(Context context) {
        super(context);
    }
}
