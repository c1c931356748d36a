// Stands in for Firebase Remote Config's ConfigFetchHandler: a_2 (its obfuscated name) with i,
// the minimum fetch interval in seconds used when none was saved (12 hours).
package com.google.firebase.remoteconfig.internal;

import java.io.File;
import java.util.concurrent.Executor;

public class ConfigFetchHandler extends a_2 {
    public static final long i = 43200L;

    public ConfigFetchHandler(Executor executor, configcache.ConfigCache fetched, b_2 metadata, File source) {
        super(executor, fetched, metadata, source);
    }
}
