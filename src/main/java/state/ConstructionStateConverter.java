package state;

/**
 * Reads the construction state column back: the text androidx.activity.EnumNames writes
 * ("ACTIVE", "FINISHED") to the state number (1 active, 2 finished).
 */
public class ConstructionStateConverter {

    public static int fromString(String name) {
        switch (name) {
            case "ACTIVE":
                return 1;
            case "FINISHED":
                return 2;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        }
    }

    public static int parse(String name) {
        return fromString(name);
    }
}
