// Stands in for Crashlytics' report payload under a made-up name: what a send task completes with.
package reports;

public interface ReportPayload {
}
