/*
 * Holds the image viewer's arguments in a map keyed by name, with "image_uri" as the only one.
 * fromBundle reads and validates that argument from a Bundle. equals, hashCode and toString all
 * read it through getImageUri.
 */
package app.viewimage;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ViewImageArgs {
    public final HashMap values;

    public ViewImageArgs() {
        this.values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static ViewImageArgs fromBundle(Bundle bundle) {
        ViewImageArgs __result = new ViewImageArgs();
        // The class loader is set so the Bundle can unparcel the Uri using the app's classes.
        bundle.setClassLoader(ViewImageArgs.class.getClassLoader());
        if (bundle.containsKey("image_uri")) {
            Uri imageUri;
            // Uri is Parcelable, so this test always passes and the value is read directly.
            if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
                imageUri = (Uri) bundle.get("image_uri");
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected, just like a missing key, so an
            // instance from fromBundle always holds a non-null uri.
            if (imageUri == null) {
                throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("image_uri", imageUri);
        } else {
            throw new IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Uri getImageUri() {
        // Returns null when the map has no "image_uri" entry, as for an instance made with the
        // no-argument constructor.
        return (Uri) values.get("image_uri");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewImageArgs that = (ViewImageArgs) object;
        // Two instances differ if only one of them has the key, even though getImageUri returns
        // null for the one without it.
        if (values.containsKey("image_uri") != that.values.containsKey("image_uri")) {
            return false;
        }
        if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the uri feeds the hash, which matches the value equals compares.
        result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "ViewImageDialogFragmentArgs{"
            + "imageUri=" + getImageUri()
            + "}";
    }
}
