/*
 * Application base whose component manager builds an AppComponent from a factory bound to this
 * application. On creation, the application hands itself to that component before the platform's
 * own onCreate runs.
 */
package app.core;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e;
import net.valnetra.buildo.BuildoApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final d_2 componentManager = new d_2(new e() {
        @Override
        public Object get() {
            return new AppComponent(BaseApplication.this);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectApplication((BuildoApplication) this);
        super.onCreate();
    }
}
