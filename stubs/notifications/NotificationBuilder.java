// Stands in for AndroidX core's NotificationCompat.Builder under a made-up name, with the builder
// fields callers set directly (notification's icon, contentIntent, priority, largeIcon, progress)
// applied when the notification is built, setTitle/setText for setContentTitle/setContentText,
// and setFlag (private in the library) applied to its flags. compat.NotificationBuilder and
// b0.l_2 extend it.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public final Context context;
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int priority;
    public Bitmap largeIcon;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    private int setFlags;
    private int clearedFlags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        setContentTitle(title);
    }

    public void setText(CharSequence text) {
        setContentText(text);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            setFlags |= mask;
            clearedFlags &= ~mask;
        } else {
            clearedFlags |= mask;
            setFlags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        if (contentIntent != null) {
            setContentIntent(contentIntent);
        }
        if (largeIcon != null) {
            setLargeIcon(largeIcon);
        }
        setPriority(priority);
        setProgress(progressMax, progress, progressIndeterminate);
        Notification built = super.build();
        built.flags = (built.flags | setFlags) & ~clearedFlags;
        return built;
    }
}
