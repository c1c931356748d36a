// Stands in for Firebase Remote Config's ConfigMetadataClient under its obfuscated name: a holds
// the fetch settings and status (minimum fetch interval, last fetch time and status); writers lock
// b.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
