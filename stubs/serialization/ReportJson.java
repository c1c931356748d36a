// Stands in for Crashlytics' CrashlyticsReportJsonTransform under a made-up name: ENCODER writes a
// report as JSON text, here a JSON string of the report's text.
package serialization;

import json.ReportEncoder;

public final class ReportJson {
    public static final ReportEncoder ENCODER = value -> "\"" + String.valueOf(value)
        .replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";

    private ReportJson() {
    }
}
