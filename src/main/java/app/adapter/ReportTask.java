/*
 * Turns freshly fetched remote config values into report results under the same keys and emits
 * them on the source's results subject when run.
 */
package app.adapter;

import app.sync.ReportSource;

import configfetch.ConfigValue;

import java.util.HashMap;
import java.util.Map;

import reportclient.ReportResult;

/**
 * Publishes freshly fetched remote config values on the source's results, as one map by key.
 */
public final class ReportTask implements Runnable {
    public final ReportSource source;
    public final Map<String, ConfigValue> values;
    public final int kind;

    public ReportTask(ReportSource source, Map<String, ConfigValue> values, int kind) {
        this.source = source;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The results go out as one emission after the loop, so subscribers never see a partly
        // filled map; a HashMap keeps no key order.
        Map<String, ReportResult> results = new HashMap<>();
        for (Map.Entry<String, ConfigValue> entry : values.entrySet()) {
            results.put(entry.getKey(), new ReportResult(entry.getValue().value));
        }
        source.results.onNext(results);
    }
}
