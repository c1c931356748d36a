/*
 * Serves as an accumulator step that writes an item into a container, with the action chosen by
 * kind. Kind 0 puts a Reading into a HashMap keyed by its startTime, and kind 1 does the same for
 * a Sample. Any other kind merges the second HashSet into the first.
 */
package app.machines;

import model.Reading;
import model.Sample;

import java.util.function.BiConsumer;

import java.util.HashMap;
import java.util.HashSet;

public final class EntryAccumulator implements BiConsumer {
    public static final EntryAccumulator MACHINE_PUT = new EntryAccumulator(0);
    public static final EntryAccumulator WORKER_PUT = new EntryAccumulator(1);
    public static final EntryAccumulator SET_ADD_ALL = new EntryAccumulator(2);
    public final int kind;

    public EntryAccumulator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object a, Object b) {
        switch(kind) {
            // Keying by startTime means a later item with an equal start time replaces the earlier
            // one.
            case 0:
                ((HashMap) a).put(((Reading) b).startTime, b);
                break;
            case 1:
                ((HashMap) a).put(((Sample) b).startTime, b);
                break;
            default:
                ((HashSet) a).addAll((HashSet) b);
                break;
        }
    }
}
