// Stands in for Firebase Remote Config's ConfigFetchHandler under its obfuscated name (the fuller
// class is ConfigFetchHandler, which extends this): instead of a server it fetches from a local
// JSON file (source: one object, config key to value), on executor c, into the fetched cache e,
// with its settings and status in g. a_3 is a fetch's response; j the backoff durations in
// minutes, none here, since the local source never throttles.
package com.google.firebase.remoteconfig.internal;

import java.io.File;
import java.util.concurrent.Executor;

public class a_2 {
    public static final int[] j = new int[0];

    public final Executor c;
    public final configcache.ConfigCache e;
    public final b_2 g;
    public final File source;

    public a_2(Executor executor, configcache.ConfigCache fetched, b_2 metadata, File source) {
        this.c = executor;
        this.e = fetched;
        this.g = metadata;
        this.source = source;
    }

    /** a is 0 for fresh values, 2 when the cached ones were still recent enough; b the values. */
    public static class a_3 {
        public final int a;
        public final s7.f_2 b;

        public a_3(int status, s7.f_2 container) {
            this.a = status;
            this.b = container;
        }
    }
}
