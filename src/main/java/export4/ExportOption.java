/*
 * Holds one export choice: a label, an ExportFormat and a purchased flag, all in final fields.
 * equals, hashCode and toString each use all three fields, so two options with the same label,
 * format and flag compare equal.
 */
package export4;

import androidx.activity.f_2;

import app.daterange.ExportFormat;

import n3.r0_2;

public final class ExportOption {
    public final String text;
    public final ExportFormat type;
    public final boolean purchased;

    public ExportOption(String text, ExportFormat type, boolean purchased) {
        this.text = text;
        this.type = type;
        this.purchased = purchased;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExportOption)) return false;
        ExportOption option = (ExportOption) o;
        if (!r0_2.b(text, option.text)) return false;
        if (type != option.type) return false;
        return purchased == option.purchased;
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + type.hashCode();
        // The flag adds 1 or 0 after the two multiplications. Two options that differ only in
        // purchase state therefore hash exactly one apart.
        result = 31 * result + (purchased ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return f_2.g("ExportOption(text=").append(text).append(", type=").append(type).append(", isPurchased=")
                .append(purchased).append(')').toString();
    }
}
