package app.billing;

import app.welvavel.NotificationSettings;
import app.welvavel.SettingsStore;

import io.reactivex.rxjava3.functions.Action;

import net.valnetra.buildo.tasks.foreground.ForegroundTaskHandlerService;

/**
 * Runs when a task completes. Kind 1: the saved notification settings become the current ones of
 * the SettingsStore. Any other kind: the foreground task service has finished its task and stops.
 */
public final class TaskRunnable implements Action {
    public final Object target;
    public final Object value;
    public final int kind;

    public TaskRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((SettingsStore) target).settingsSubject.onNext((NotificationSettings) value);
            return;
        }
        ((ForegroundTaskHandlerService) target).stopSelf();
    }
}
