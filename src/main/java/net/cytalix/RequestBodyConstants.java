/*
 * Holds NONE as zero; its static block also initializes EmptyBodyHolder.
 */
package net.cytalix;

public final class RequestBodyConstants {
    public static final int NONE;

    static {
        NONE = 0;
        // reading EMPTY initializes EmptyBodyHolder
        EmptyBodyHolder empty = EmptyBodyHolder.EMPTY;
    }
}
