// Stands in for Firebase Remote Config's FirebaseRemoteConfigValue under a made-up name: one
// fetched value (the same as configfetch.ConfigValue).
package reportclient;

import configfetch.ConfigValue;

public class ReportResult extends ConfigValue {
    public ReportResult(String value) {
        super(value);
    }
}
