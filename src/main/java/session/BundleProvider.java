/*
 * Declares loadBundle, which returns a Bundle wrapped in p8.p.
 */
package session;

import android.os.Bundle;

public interface BundleProvider {
    p8.p<Bundle> loadBundle();
}
