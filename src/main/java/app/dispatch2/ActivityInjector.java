/*
 * Contract that the activity's component object is cast to so it can inject dependencies into an
 * AppActivity.
 */
package app.dispatch2;

import net.valnetra.buildo.ui.activity.AppActivity;

public interface ActivityInjector {
    void injectActivity(AppActivity activity);
}
