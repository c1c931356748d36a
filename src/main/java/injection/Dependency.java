package injection;

import app.settings.SettingsStore;

import remote.ServiceConnector;

/**
 * The activity connector under the name the print service holder keeps; the same as
 * remote.ServiceConnector.
 */
public class Dependency extends ServiceConnector {

    public Dependency(SettingsStore store) {
        super(store);
    }
}
