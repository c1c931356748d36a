// Stands in for WorkManager's WorkSpec under its obfuscated name: the settings a request builder
// gathers before build (d inputMergerClassName, e_3 input, g initialDelay, h intervalDuration,
// i flexDuration, j constraints, l backoffPolicy as ordinal + 1, m backoffDelayDuration).
package h2;

import androidx.work.Logger;
import androidx.work.OverwritingInputMerger;

public final class p {
    public static final String s_3 = Logger.tagWithPrefix("WorkSpec");

    public String d = OverwritingInputMerger.class.getName();
    public androidx.work.b_2 e_3;
    public long g;
    public long h;
    public long i;
    public y1.b_2 j;
    public int l = 1;
    public long m = 30000L;
}
