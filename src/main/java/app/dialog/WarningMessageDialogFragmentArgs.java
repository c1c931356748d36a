/*
 * Parses and holds the one required argument of a warning dialog, a non-null message string, and
 * gives it value equality. fromBundle either stores the message or throws
 * IllegalArgumentException, both for a missing key and for a null value.
 */
package app.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class WarningMessageDialogFragmentArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    public static WarningMessageDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WarningMessageDialogFragmentArgs __result = new WarningMessageDialogFragmentArgs();
        if (androidx.activity.e.k(WarningMessageDialogFragmentArgs.class, bundle, "message")) {
            String message;
            message = bundle.getString("message");
            // getString gives null when the key holds null or a non-String value, so both cases
            // are rejected here.
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("message", message);
        } else {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getMessage() {
        return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || WarningMessageDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        WarningMessageDialogFragmentArgs that = (WarningMessageDialogFragmentArgs) object;
        // Key presence is checked first, so two objects differ when only one of them holds a
        // message.
        if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 plus the message's hash; for example, 31 + "a".hashCode() = 31 + 97 =
        // 128.
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return androidx.activity.f_2.g("WarningMessageDialogFragmentArgs{message=").append(getMessage()).append("}").toString();
    }
}
