// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under a made-up name; its members keep the
// library's names (see n3.Intrinsics).
package checks;

public final class NullChecks extends n3.Intrinsics {
    private NullChecks() {
    }
}
