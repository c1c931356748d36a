// Stands in for an obfuscated library class that gathers small helpers the app calls: r is
// AppAuth's NoClientAuthentication (a token request sent without client authentication), a is
// AndroidX core's bundleOf, and m, p, t are the transport runtime's Logging (debug with one format
// argument, error with its cause, info) writing to the Android log.
package c4;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.NoClientAuthentication;

import kotlin.Pair;

public final class j2_2 {
    public static final ClientAuthentication r = NoClientAuthentication.INSTANCE;

    @SafeVarargs
    public static Bundle a(Pair<String, ? extends Object>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static void m(String tag, String format, Object argument) {
        Log.d(tag, String.format(format, argument));
    }

    public static void p(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void t(String tag, String message) {
        Log.i(tag, message);
    }
}
