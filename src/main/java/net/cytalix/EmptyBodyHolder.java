/*
 * Publishes one shared EMPTY constant, taken from ByteStrings.EMPTY_HOLDER.
 */
package net.cytalix;

import shared.ByteStrings;

public interface EmptyBodyHolder {
    EmptyBodyHolder EMPTY = ByteStrings.EMPTY_HOLDER;
}
