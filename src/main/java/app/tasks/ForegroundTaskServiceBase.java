package app.tasks;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import net.valnetra.buildo.tasks.foreground.ForegroundTaskHandlerService;

/**
 * Base for ForegroundTaskHandlerService: injects it once on creation and gives it the notifier of
 * its running task.
 */
public abstract class ForegroundTaskServiceBase extends Service implements m8.b_2 {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public TaskNotifier notifier;

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((TaskServiceInjector) b()).injectTaskService((ForegroundTaskHandlerService) this);
        }
        super.onCreate();
        notifier = new TaskNotifier(this);
    }
}
