// Stands in for Crashlytics' CrashlyticsReportWithSessionId under a made-up name: a report, its
// session id and the file it was read from.
package reports;

import java.io.File;

public interface SessionReport {
    String sessionId();

    File reportFile();
}
