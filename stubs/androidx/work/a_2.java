// Stands in for WorkManager's Configuration under its obfuscated name, holding the real one:
// a_3 is its Builder (a the worker factory), b_2 is Configuration.Provider (a() gives the
// configuration).
package androidx.work;

public final class a_2 {
    public final Configuration configuration;

    public a_2(a_3 builder) {
        Configuration.Builder real = new Configuration.Builder();
        if (builder.a != null) {
            real.setWorkerFactory(builder.a);
        }
        this.configuration = real.build();
    }

    public static final class a_3 {
        public WorkerFactory a;
    }

    public interface b_2 extends Configuration.Provider {
        a_2 a();

        @Override
        default Configuration getWorkManagerConfiguration() {
            return a().configuration;
        }
    }
}
