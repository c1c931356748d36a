// Stands in for WorkManager's Constraints under its obfuscated name: built from a_2, its Builder,
// whose a is the required network type.
package y1;

import androidx.work.Constraints;

public final class b_2 {
    public final Constraints constraints;

    public b_2(a_2 builder) {
        Constraints.Builder real = new Constraints.Builder();
        if (builder.a != null) {
            real.setRequiredNetworkType(builder.a.type);
        }
        this.constraints = real.build();
    }

    public static final class a_2 {
        public k_2 a;
    }
}
