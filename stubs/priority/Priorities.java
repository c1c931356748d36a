// Stands in for the transport runtime's PriorityMapping under a made-up name: fromValue turns the
// number stored for a transport context back into its priority (0 DEFAULT, 1 VERY_LOW, 2 HIGHEST).
package priority;

public final class Priorities {
    private Priorities() {
    }

    public enum Priority {
        DEFAULT, VERY_LOW, HIGHEST
    }

    public static Priority fromValue(int value) {
        if (value < 0 || value >= Priority.values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return Priority.values()[value];
    }
}
