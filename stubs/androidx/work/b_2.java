// Stands in for WorkManager's Data under its obfuscated name, wrapping the real Data: e() is
// toByteArrayInternal (it refuses data over the size limit); a_2 is Data.Builder, a() build.
package androidx.work;

import java.util.Map;

public final class b_2 {
    public final Data data;

    public b_2(Map<String, ?> values) {
        this.data = new Data(values);
    }

    b_2(Data data) {
        this.data = data;
    }

    public static byte[] e(b_2 data) {
        return Data.toByteArrayInternal(data.data);
    }

    public static final class a_2 {
        public final Data.Builder builder = new Data.Builder();

        public b_2 a() {
            return new b_2(builder.build());
        }
    }
}
