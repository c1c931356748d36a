/*
 * Pairs a label with a timeMillis value, both final; INVALID is a shared instance with label
 * "invalid" and time 0.
 */
package app.value;

public class Revision {

    public static final Revision INVALID = new Revision("invalid", 0);

    public final String label;
    public final long timeMillis;

    public Revision(String label, long timeMillis) {
        this.label = label;
        this.timeMillis = timeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance never equals a Revision.
        if (o == null || Revision.class != o.getClass()) return false;

        Revision revision = (Revision) o;

        return timeMillis == revision.timeMillis && label.equals(revision.label);
    }
}
