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

    /** Reads the property directly, as a compiled Kotlin property reference does, without kotlin-reflect. */
    @Override
    public Object get(Object receiver) {
        return ((List) receiver).size();
    }
}
