// Stands in for AndroidX Fragment's FragmentStrictMode under a made-up name: a policy hands each
// violation to its listener (fragment 1.3.6 has no strict mode).
package strictmode;

public final class StrictModeSettings {
    private StrictModeSettings() {
    }

    public interface ViolationHandler {
        void handle(FragmentViolation violation);
    }

    public static final class ViolationPolicy {
        public final ViolationHandler handler;

        public ViolationPolicy(ViolationHandler handler) {
            this.handler = handler;
        }
    }
}
