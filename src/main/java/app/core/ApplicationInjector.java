/*
 * Declares the single callback BaseApplication.onCreate uses to hand its application object to a
 * component.
 */
package app.core;

import net.valnetra.buildo.BuildoApplication;

public interface ApplicationInjector {
    void injectApplication(BuildoApplication application);
}
