/*
 * Acts as one of two settings callbacks chosen by kind: kind 0 builds and shows the daily
 * reminder, and every other kind reschedules the alarm through updateAlarm. For kind 0 it lists
 * construction entities from the scheduler's record source. It keeps those that pass
 * BitFlags.matches(1, ...) yet have no record dated today or later, and turns their names into a
 * title and a comma-separated body. Nothing is shown when the entity list is empty, when no entity
 * qualifies, or when notifications are off for today. It waits on the data sources with
 * blockingGet calls.
 */
package app.welvavel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import compat.NotificationBuilder;

import core.functional.ThrowingConsumer;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.construction2.ConstructionEntity;
import model.JobDetails;
import solver.BitFlags;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.activity.AppActivity;

public final class DailyNotificationHandler implements ThrowingConsumer {
    public final int kind;
    public final DailyAlarmScheduler scheduler;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                DailyAlarmScheduler scheduler2 = this.scheduler;
                NotificationSettings settings = (NotificationSettings) value;
                Objects.requireNonNull(scheduler2);
                // Both the master switch and today's weekday flag must be on; otherwise the method
                // returns without touching any data.
                if (settings.enabled && settings.isEnabledOn(LocalDate.now().getDayOfWeek())) {
                    String title;
                    // Channels exist only from API 26, so older devices skip this; the channel id
                    // must match the one passed to NotificationBuilder below.
                    if (Build.VERSION.SDK_INT >= 26) {
                        String name = scheduler2.context.getString(R.string.notification_daily_channel_name);
                        String description = scheduler2.context.getString(R.string.notification_daily_channel_description);
                        NotificationChannel mChannel = new NotificationChannel("BUILDO_DAILY_NOTIFICATIONS", name, 3);
                        mChannel.setDescription(description);
                        scheduler2.notifier.createChannel(mChannel);
                    }
                    // Waits at most five seconds for the first emitted list; a slower source makes
                    // blockingGet throw instead of hanging.
                    List<ConstructionEntity> entities = (List) scheduler2.recordSource.observeAll().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
                    Notification notification = null;
                    if (entities.size() > 0) {
                        ArrayList<String> constructionNames = new ArrayList<>();
                        LocalDate now = LocalDate.now();
                        for (ConstructionEntity entity : entities) {
                            boolean hasToday = false;
                            // Only entities that pass the flag check are considered; the rest are
                            // neither queried nor named.
                            if (BitFlags.matches(1, entity.constructionState)) {
                                for (JobDetails record : (List<JobDetails>) (List) scheduler2.entryStore.findRecords(entity.constructionId).blockingGet()) {
                                    // True when the record's date is today or later, e.g. today
                                    // Tuesday and a record for Thursday both count; one such
                                    // record is enough to leave the entity out.
                                    if (now.compareTo(record.scheduledAt.toLocalDate()) <= 0) {
                                        hasToday = true;
                                        break;
                                    }
                                }
                                if (!hasToday) {
                                    String constructionName = entity.name;
                                    constructionNames.add(constructionName);
                                }
                            }
                        }
                        // One name picks the singular title and several pick the plural; an empty
                        // list leaves the title blank and, below, the body empty.
                        if (constructionNames.size() == 1) {
                            title = scheduler2.context.getString(R.string.notification_daily_title_add_record_singular);
                        } else if (constructionNames.size() > 1) {
                            title = scheduler2.context.getString(R.string.notification_daily_title_add_record_plural);
                        } else {
                            title = "";
                        }
                        String body = "";
                        // Names are joined with ", ": [A, B, C] gives "A, B, C", and an empty list
                        // gives an empty string.
                        if (constructionNames.size() == 1) {
                            body = constructionNames.get(0);
                        } else {
                            StringBuilder sb = new StringBuilder();
                            if (constructionNames.size() > 0) {
                                sb.append(constructionNames.get(0));
                            }
                            for (int i = 1; i < constructionNames.size(); i++) {
                                sb.append(", ");
                                sb.append(constructionNames.get(i));
                            }
                            body = sb.toString();
                        }
                        // An empty body means no entity needs a reminder, so notification stays
                        // null and nothing is posted.
                        if (!body.isEmpty()) {
                            Intent viewIntent = new Intent(scheduler2.context, AppActivity.class);
                            PendingIntent viewPendingIntent = PendingIntent.getActivity(scheduler2.context, 0, viewIntent, 335544320);
                            // Uses the channel id created above, so on API 26 and later the
                            // notification goes to that channel.
                            NotificationBuilder mBuilder = new NotificationBuilder(scheduler2.context, "BUILDO_DAILY_NOTIFICATIONS");
                            mBuilder.notification.icon = R.drawable.ic_worker_gray;
                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(body);
                            mBuilder.priority = 0;
                            mBuilder.contentIntent = viewPendingIntent;
                            mBuilder.setFlag(16, true);
                            Bitmap bitmapLarge = null;
                            // A failed decode is only printed; the notification still goes out,
                            // just without a large icon.
                            try {
                                bitmapLarge = BitmapFactory.decodeResource(scheduler2.context.getResources(), R.mipmap.ic_launcher);
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                            if (bitmapLarge != null) {
                                // Below API 27 the large icon is scaled down here to the compat
                                // maximum, keeping its aspect ratio.
                                if (Build.VERSION.SDK_INT < 27) {
                                    Resources resources = mBuilder.context.getResources();
                                    int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                                    int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                                    int originalWidth = bitmapLarge.getWidth();
                                    int originalHeight = bitmapLarge.getHeight();
                                    if (originalWidth > maxWidth || originalHeight > maxHeight) {
                                        // Takes the tighter of the two ratios: a 256x128 bitmap
                                        // with a 64x64 limit gives min(0.25, 0.5) = 0.25 and a
                                        // 64x32 icon. Math.max(1, ...) keeps a zero dimension from
                                        // dividing by zero, and Math.ceil rounds each side up.
                                        double ratio = Math.min(((double) maxWidth) / ((double) Math.max(1, originalWidth)), ((double) maxHeight) / ((double) Math.max(1, originalHeight)));
                                        bitmapLarge = Bitmap.createScaledBitmap(bitmapLarge, (int) Math.ceil(((double) originalWidth) * ratio), (int) Math.ceil(((double) originalHeight) * ratio), true);
                                    }
                                }
                                mBuilder.largeIcon = bitmapLarge;
                            }
                            notification = mBuilder.build();
                        }
                    }
                    if (notification != null) {
                        scheduler2.notifier.show(78924, notification);
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 0, including the 1 that DailyNotificationProvider passes,
                // only sets or cancels the alarm.
                this.scheduler.updateAlarm((NotificationSettings) value);
                return;
        }
    }

    public DailyNotificationHandler(DailyAlarmScheduler dailyNotificationScheduler, int kind) {
        this.kind = kind;
        this.scheduler = dailyNotificationScheduler;
    }
}
