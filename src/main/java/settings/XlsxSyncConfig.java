package settings;

/**
 * What the XLSX sync settings screen holds of the Drive connection; the connection status
 * (connection.ConnectionStatus) is one.
 */
public interface XlsxSyncConfig {
}
