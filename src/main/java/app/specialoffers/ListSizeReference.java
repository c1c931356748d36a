package app.specialoffers;

import java.util.List;

import reflection.FunctionReference;

// Function reference to List.size(), used to count loaded entries
public final class ListSizeReference extends FunctionReference {
    public static final ListSizeReference INSTANCE = new ListSizeReference();

    public ListSizeReference() {
        // "size()I" is the JVM descriptor for a method with no arguments that returns an int. The
        // last argument, 0, matches that zero-argument arity.
        super(List.class, "size", "size()I", 0);
    }
}
