/*
 * Turns the cropper's navigation Bundle into a typed holder; fromBundle must run before getLogoUri
 * returns anything.
 */
package app.ui.company;

import android.net.Uri;
import android.os.Bundle;

/**
 * The logo cropper's argument: the picked image, under "uri", which is required.
 */
public class LogoCropperFragmentArgs {
    public Uri logoUri;

    public static LogoCropperFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(LogoCropperFragmentArgs.class.getClassLoader());
        // A missing key throws, but a key that is present and mapped to null still yields a null
        // logoUri.
        if (!bundle.containsKey("uri")) {
            throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
        }
        LogoCropperFragmentArgs args = new LogoCropperFragmentArgs();
        args.logoUri = bundle.getParcelable("uri");
        return args;
    }

    public Uri getLogoUri() {
        return logoUri;
    }
}
