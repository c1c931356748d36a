package app.sync2;

import connection.ConnectionStatus;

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
     * Emits true only when both the entitlement and the stored sync setting are true.
     */
    @Override
    public k_2<Boolean> observeConnected() {
        return k_2.g(
                preferenceStore.getEntitlement(),
                sessionStore.featureEnabled.a(),
                (entitled, enabled) -> entitled && enabled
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
