/*
 * Runs one of two loads on the calling thread, chosen by kind. Kind 0 reads the stored entitlement
 * of an EntitlementRepository, as EntitlementRepository.getEntitlement uses it. Any other kind
 * reads the stored app version of a PreferencesStore and then updates it. Each branch casts input
 * without a check, so a mismatched input throws ClassCastException.
 */
package app.entitlement;

import app.storage.PreferencesStore;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class EntitlementLoader implements Callable {
    public final int kind;
    public final Object input;

    public EntitlementLoader(Object obj, int i) {
        this.kind = i;
        this.input = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                EntitlementRepository entitlementRepository = (EntitlementRepository) this.input;
                Entitlement entitlement = Entitlement.FREE;
                // An empty or missing value, or an id that matches no Entitlement, falls through
                // to FREE. Only an exact id match returns another constant.
                String string = entitlementRepository.preferences.get().getString("entitlement", "");
                if (!(string == null || string.isEmpty())) {
                    for (Entitlement entitlement2 : Entitlement.values()) {
                        if (entitlement2.id.equals(string)) {
                            return entitlement2;
                        }
                    }
                }
                return entitlement;
            default:
                PreferencesStore preferencesStore = (PreferencesStore) this.input;
                Objects.requireNonNull(preferencesStore);
                PreferencesStore.Settings settings = PreferencesStore.Settings.DEFAULT;
                // -1 marks a missing value. When the primary key is absent, the version is read as
                // text from the secondary store, and text that does not parse leaves it at -1.
                int i = preferencesStore.prefs.getInt("APP_VERSION", -1);
                if (i == -1) {
                    String string2 = preferencesStore.secondaryPrefs.getString("net.valnetra.buildo.VERSION", "");
                    int i2 = -1;
                    try {
                        i2 = Integer.parseInt(string2);
                    } catch (NumberFormatException unused) {
                    }
                    i = i2;
                }
                // Example: a stored version of 200 is below 241, so mode becomes 3, while 241 or
                // more gives mode 2. Either way limit takes the stored version, and both fields
                // are set on the shared DEFAULT instance that is then returned.
                if (i != -1) {
                    boolean z = true;
                    if (241 <= i) {
                        z = false;
                    }
                    settings.mode = z ? 3 : 2;
                    settings.limit = i;
                }
                // The version 241 is written synchronously on every call, even when nothing was
                // stored, so a later call finds 241 under the primary key.
                preferencesStore.prefs.edit().putInt("APP_VERSION", 241).commit();
                return PreferencesStore.Settings.DEFAULT;
        }
    }
}
