package app.tasks;

import android.app.NotificationChannel;
import android.app.Service;
import android.os.Build;

import b0.p;

import net.valnetra.buildo.R;

import notifications.NotificationBuilder;

/**
 * Notifications of the foreground task service: the running task's title while it works (this
 * makes the service a foreground service), and its error if it fails. The service runs one task
 * at a time, so every task's notification has the same id.
 */
public class TaskNotifier {
    public static final String CHANNEL_ID = "FOREGROUND_TASKS_CHANNEL_ID";
    public static final int ERROR_NOTIFICATION_ID = 45235;
    public static final int TASK_NOTIFICATION_ID = 45236;
    public final Service service;
    public final p manager;

    public TaskNotifier(Service service) {
        this.service = service;
        this.manager = new p(service);
    }

    /** taskId is the running task's id (its tag); the notification shows its title. */
    public void show(String title, String taskId) {
        createChannel(title);
        NotificationBuilder builder = new NotificationBuilder(service, CHANNEL_ID);
        builder.notification.icon = R.drawable.ic_worker_gray;
        builder.setTitle(title);
        builder.progressIndeterminate = true;
        // Only alert once.
        builder.setFlag(8, true);
        service.startForeground(TASK_NOTIFICATION_ID, builder.build());
    }

    public void showError(String message) {
        String title = service.getString(R.string.progress_screen_error);
        createChannel(title);
        NotificationBuilder builder = new NotificationBuilder(service, CHANNEL_ID);
        builder.notification.icon = R.drawable.ic_worker_gray;
        builder.setTitle(title);
        builder.setText(message);
        manager.post(ERROR_NOTIFICATION_ID, builder.build());
    }

    private void createChannel(String name) {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.a(new NotificationChannel(CHANNEL_ID, name, 2));
        }
    }
}
