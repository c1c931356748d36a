// Stands in for Crashlytics' DataTransportCrashlyticsReportSender under a made-up name: ENCODER is
// the report encoder it sends with.
package delivery;

import json.ReportEncoder;

public final class ReportSender {
    public static final ReportEncoder ENCODER = serialization.ReportJson.ENCODER;

    private ReportSender() {
    }
}
