// Stands in for Firebase Analytics (FirebaseAnalytics), which can't be had here, as a local event
// log: getInstance gives the one instance, logEvent (and a, its obfuscated name) records an event
// with its parameters in memory (events) and writes it to the Android log. Nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        events.add(new Event(name, copy));
        Log.i("FA", "Logging event: " + name + (copy == null ? "" : " " + copy));
    }

    public void a(String name, Bundle params) {
        logEvent(name, params);
    }
}
