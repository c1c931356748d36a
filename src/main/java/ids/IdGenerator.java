package ids;

import java.util.UUID;

/** The placeholder id of a record not stored yet: the nil UUID, all bits zero. */
public final class IdGenerator {
    public static final UUID EMPTY = new UUID(0L, 0L);

    private IdGenerator() {
    }
}
