// Stands in for the Places SDK's Places entry point: initialize takes the app context and API key
// once (the stand-in needs no key), and createClient gives a client of the stand-in's local
// places; creating one before initialize fails, as the callers expect.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient();
    }
}
