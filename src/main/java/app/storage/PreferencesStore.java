/*
 * Keeps two SharedPreferences stores and a settings subject, and loads settings in the background.
 * loadSettings runs EntitlementLoader on the IO scheduler, delivers its result on the Android main
 * thread to ActionDispatcher, and sends errors to Errors.ON_ERROR.
 */
package app.storage;

import android.content.SharedPreferences;

import app.adapter.ActionDispatcher;
import app.entitlement.EntitlementLoader;
import app.util2.Errors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import observers.ConsumerObserver;

import schedulers.Schedulers;

import singles.SingleFromCallable;

import subjects.Subject;

public class PreferencesStore {

    public final SharedPreferences prefs;
    public final SharedPreferences secondaryPrefs;
    /**
     * Created with the store, so it exists before loadSettings is first called.
     */
    public final Subject<Settings> settingsSubject = Subject.create();

    public PreferencesStore(SharedPreferences primary, SharedPreferences secondary) {
        prefs = primary;
        secondaryPrefs = secondary;
    }

    /**
     * Each call starts a new load; calls are not merged or cancelled here.
     */
    public void loadSettings() {
        new SingleFromCallable<>(new EntitlementLoader(this, 1))
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerObserver<>(new ActionDispatcher(this, 14), Errors.ON_ERROR));
    }

    public static class Settings {
        /**
         * Shared default instance; its fields are public and mutable, so a change to it affects
         * every user of DEFAULT.
         */
        public static final Settings DEFAULT = new Settings();
        public int limit = 241;
        public int mode = 1;
    }
}
