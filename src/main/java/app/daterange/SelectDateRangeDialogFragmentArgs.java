/*
 * Reads the "request" argument out of a Bundle into a map-backed holder, rejecting a missing key,
 * a null value, or a Request class that is neither Parcelable nor Serializable, and gives value
 * equality over that one argument.
 */
package app.daterange;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.ui.common.dialog.date_range.Request;

public class SelectDateRangeDialogFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static SelectDateRangeDialogFragmentArgs fromBundle(Bundle bundle) {
        SelectDateRangeDialogFragmentArgs __result = new SelectDateRangeDialogFragmentArgs();
        // When this check is false, control goes to the else branch, which throws because the
        // argument has no default.
        if (androidx.activity.e.k(SelectDateRangeDialogFragmentArgs.class, bundle, "request")) {
            // Runs on every call before the value is read, so a Request that fails both tests
            // makes every fromBundle throw UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Request.class) && !Serializable.class.isAssignableFrom(Request.class)) {
                throw new UnsupportedOperationException(f_2.e(Request.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            Request  request;
            // The untyped get is cast, so a value of another type stored under "request" ends here
            // with ClassCastException.
            request = (Request)bundle.get("request");
            if (request == null) {
                throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("request", request);
        } else {
            throw new IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Request getRequest() {
        return (Request) arguments.get("request");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SelectDateRangeDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        SelectDateRangeDialogFragmentArgs that = (SelectDateRangeDialogFragmentArgs) object;
        // Presence of the key is compared first, so a holder built by fromBundle never equals an
        // empty one made with new.
        if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
            return false;
        }
        if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A holder without a request hashes to 31 * 1 + 0 = 31; otherwise the result is 31 plus
        // the request's hash.
        result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return f_2.g("SelectDateRangeDialogFragmentArgs{request=").append(getRequest()).append("}").toString();
    }
}
