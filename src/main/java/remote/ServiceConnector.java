package remote;

import android.app.Activity;

import app.settings.SettingsStore;

import io.reactivex.rxjava3.core.Single;

import p8.r_2;

/**
 * Reaches the running activity for work that needs one (printing through a WebView): each
 * subscription to client posts a waiting observer to the store, and the activity answers it
 * with itself.
 */
public class ServiceConnector {
    public final Single<Activity> client;

    public ServiceConnector(SettingsStore store) {
        client = Single.create(emitter -> store.state.postValue(new r_2<Activity>() {
            @Override
            public void d(Activity activity) {
                emitter.onSuccess(activity);
            }

            @Override
            public void a(Throwable error) {
                emitter.onError(error);
            }
        }));
    }
}
