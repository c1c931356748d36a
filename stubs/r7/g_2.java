// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings under its obfuscated name:
// a is the minimum interval between fetches in seconds, taken from its builder b_2.
package r7;

public class g_2 {
    public final long a;

    public g_2(b_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class b_2 {
        public long a = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.i;
    }
}
