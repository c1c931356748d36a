package app.settings;

import androidx.lifecycle.s_2;

import p8.r_2;

/**
 * Hands the running activity to whoever needs it: a waiting observer is posted to state, and the
 * activity, which observes state, answers it with itself.
 */
public class SettingsStore {
    public final s_2<r_2> state = new s_2<>();
}
