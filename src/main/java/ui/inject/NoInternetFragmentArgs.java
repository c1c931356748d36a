/*
 * Navigation arguments for the no-internet screen, read from a Bundle into a map with a required
 * description and an optional retry event key. fromBundle rejects a missing or null description
 * and a retry key that is present but null. It stores an empty string when the retry key is
 * absent, so both getters return non-null after parsing. Equality compares both values and whether
 * each key is present.
 */
package ui.inject;

import android.os.Bundle;

import androidx.activity.e;

import java.util.HashMap;

public class NoInternetFragmentArgs {
    /**
     * Raw map keyed by the bundle argument names; the getters cast its values to String.
     */
    public final HashMap values = new HashMap();

    public static NoInternetFragmentArgs fromBundle(Bundle bundle) {
        NoInternetFragmentArgs noInternetFragmentAction = new NoInternetFragmentArgs();
        if (e.k(NoInternetFragmentArgs.class, bundle, "description")) {
            // A null description fails even when the key is present.
            String string = bundle.getString("description");
            if (string != null) {
                noInternetFragmentAction.values.put("description", string);
                if (bundle.containsKey("retry_event_key")) {
                    String retryEventKey = bundle.getString("retry_event_key");
                    if (retryEventKey != null) {
                        noInternetFragmentAction.values.put("retry_event_key", retryEventKey);
                    } else {
                        throw new IllegalArgumentException("Argument \"retry_event_key\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    // An absent retry key defaults to the empty string, so ClickHandler writes its
                    // retry flag under "" in that case.
                    noInternetFragmentAction.values.put("retry_event_key", "");
                }
                return noInternetFragmentAction;
            }
            throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
        }
        // A missing description is fatal because this argument has no default value.
        throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }

    public String getDescription() {
        return (String) this.values.get("description");
    }

    public String getRetryEventKey() {
        return (String) this.values.get("retry_event_key");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NoInternetFragmentArgs.class != obj.getClass()) {
            return false;
        }
        NoInternetFragmentArgs noInternetFragmentAction = (NoInternetFragmentArgs) obj;
        if (this.values.containsKey("description") != noInternetFragmentAction.values.containsKey("description")) {
            return false;
        }
        if (getDescription() == null ? noInternetFragmentAction.getDescription() != null : !getDescription().equals(noInternetFragmentAction.getDescription())) {
            return false;
        }
        if (this.values.containsKey("retry_event_key") != noInternetFragmentAction.values.containsKey("retry_event_key")) {
            return false;
        }
        if (getRetryEventKey() == null ? noInternetFragmentAction.getRetryEventKey() == null : getRetryEventKey().equals(noInternetFragmentAction.getRetryEventKey())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with both values null, the result is (0 + 31) * 31 + 0 = 961.
        return (((getDescription() != null ? getDescription().hashCode() : 0) + 31) * 31) + (getRetryEventKey() != null ? getRetryEventKey().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NoInternetFragmentArgs{description=" + getDescription() + ", retryEventKey=" + getRetryEventKey() + "}";
    }
}
