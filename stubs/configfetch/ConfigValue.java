// Stands in for Firebase Remote Config's FirebaseRemoteConfigValue under a made-up name: one
// config value as its text (asJson, JSON for the app's structured keys).
package configfetch;

public class ConfigValue {
    public final String value;

    public ConfigValue(String value) {
        this.value = value;
    }

    public String asJson() {
        return value;
    }
}
