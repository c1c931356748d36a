package app.sync2;

import connection.ConnectionStatus;

import app.entitlement.Entitlement;
import app.entitlement.EntitlementRepository;

import p8.k_2;

import app.prefs2.SyncPreferences;

/**
 * Combines the entitlement with the stored sync setting into the connection state.
 */
public class ConnectionStateObserver implements ConnectionStatus {
    public final EntitlementRepository preferenceStore;

    public final SyncPreferences sessionStore;

    public ConnectionStateObserver(
            SyncPreferences sessionStore,
            EntitlementRepository preferenceStore
    ) {
        this.sessionStore = sessionStore;
        this.preferenceStore = preferenceStore;
    }

    /**
     * Emits true only when the entitlement is PREMIUM and the stored sync setting is true.
     */
    @Override
    public k_2<Boolean> observeConnected() {
        return k_2.g(
                preferenceStore.getEntitlement(),
                sessionStore.featureEnabled.observe(),
                (entitled, enabled) -> Entitlement.PREMIUM.equals(entitled) && enabled
        );
    }

    /**
     * Reads only the sync setting and ignores entitlement, so this can be true while
     * observeConnected emits false.
     */
    @Override
    public boolean isConnected() {
        return sessionStore.featureEnabled.get();
    }
}
