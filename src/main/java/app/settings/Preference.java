/*
 * Read, write and observe contract that PreferenceProperty implements.
 */
package app.settings;

import p8.k_2;

public interface Preference<T> {

    k_2<T> observe();

    T get();

    void set(T value);
}
