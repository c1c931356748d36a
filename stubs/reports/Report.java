// Stands in for Crashlytics' CrashlyticsReport under a made-up name: a crash report as the
// transport encodes it.
package reports;

public interface Report {
}
