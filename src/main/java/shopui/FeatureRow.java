package shopui;

/**
 * One row of the shop's free-versus-Pro table: what the feature is and what each version offers.
 * A highlighted row (the header) is shown in bold.
 */
public final class FeatureRow {
    public final String label;
    public final String free;
    public final String pro;
    public final boolean highlighted;

    public FeatureRow(String label, String free, String pro, boolean highlighted) {
        this.label = label;
        this.free = free;
        this.pro = pro;
        this.highlighted = highlighted;
    }

    public FeatureRow(String label, String free, String pro) {
        this(label, free, pro, false);
    }
}
