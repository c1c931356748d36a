package connection;

import p8.k_2;

import settings.XlsxSyncConfig;

/**
 * Whether the Drive sync is connected: observeConnected as a stream, isConnected as the stored
 * setting alone. It is the config the XLSX sync settings hold.
 */
public interface ConnectionStatus extends XlsxSyncConfig {
    k_2<Boolean> observeConnected();

    boolean isConnected();
}
