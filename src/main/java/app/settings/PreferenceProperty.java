/*
 * Base for one SharedPreferences-backed setting. Subclasses convert values in readValue and
 * writeValue, get rereads storage on every call, and set commits synchronously and then pushes the
 * value into updates, from which observable is derived.
 */
package app.settings;

import android.content.SharedPreferences;

import app.actions.LambdaAction;

import p8.k_2;

public abstract class PreferenceProperty<T> implements Preference<T> {

    public final SharedPreferences preferences;
    public final String key;
    public final T defaultValue;
    public final m9.a_2<T> updates;
    public final k_2<T> observable;
    public PreferenceProperty(SharedPreferences preferences, String key, T defaultValue) {
        this.updates = m9.a_2.y();
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.observable = this.updates.o(o8.b_2.a());
    }

    public abstract T readValue(SharedPreferences preferences);

    public abstract void writeValue(SharedPreferences.Editor prefEditor, T value);

    @Override
    public k_2<T> observe() {
        // When updates.B() is false, a LambdaAction on this runs on l9.a_2.c before the shared
        // observable is returned.
        if (!updates.B()) {
            LambdaAction action = new LambdaAction(this, 1);
            new x8.f_2(action).o(l9.a_2.c).l();
        }
        return observable;
    }

    public T get() {
        return readValue(preferences);
    }

    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        writeValue(editor, value);
        // Subscribers hear of a value only after commit reports success; a failed write leaves
        // them unnotified.
        boolean committed = editor.commit();
        if (committed) {
            updates.f(value);
        }
    }
}
