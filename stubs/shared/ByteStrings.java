// Stands in for the HTTP library's shared empty request body under a made-up name: the one
// EmptyBodyHolder that net.cytalix.EmptyBodyHolder.EMPTY holds.
package shared;

import net.cytalix.EmptyBodyHolder;

public final class ByteStrings implements EmptyBodyHolder {
    public static final ByteStrings EMPTY_HOLDER = new ByteStrings();
}
