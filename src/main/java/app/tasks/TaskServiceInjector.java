package app.tasks;

import net.valnetra.buildo.tasks.foreground.ForegroundTaskHandlerService;

/**
 * ForegroundTaskServiceBase.onCreate casts the generated component to this type to inject the
 * service.
 */
public interface TaskServiceInjector {
    void injectTaskService(ForegroundTaskHandlerService service);
}
