package app.entitlement;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

/**
 * What the user may use: FREE has none of the paid report features, PREMIUM has all of them.
 * The id is stored in the "entitlement" preference and must be in UUID form (EntitlementWriter
 * reads it with UUID.fromString); it is derived from the constant's name, so it stays the same
 * between runs.
 */
public enum Entitlement {
    FREE(EnumSet.noneOf(ReportKind.class)),
    PREMIUM(EnumSet.allOf(ReportKind.class));

    public final String id;
    public final Set<ReportKind> features;

    Entitlement(Set<ReportKind> features) {
        this.id = UUID.nameUUIDFromBytes(name().getBytes(StandardCharsets.UTF_8)).toString();
        this.features = Collections.unmodifiableSet(features);
    }
}
