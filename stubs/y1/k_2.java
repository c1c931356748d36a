// Stands in for WorkManager's NetworkType under its obfuscated name.
package y1;

import androidx.work.NetworkType;

public enum k_2 {
    CONNECTED(NetworkType.CONNECTED);

    public final NetworkType type;

    k_2(NetworkType type) {
        this.type = type;
    }
}
