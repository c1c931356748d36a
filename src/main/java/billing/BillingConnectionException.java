/*
 * Checked failure carrying the billing response code, which the message also embeds: code 3 gives
 * "connection to service failed, code=3, detail=..." with the given detail text.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class BillingConnectionException extends Exception {
    public final int code;

    public BillingConnectionException(int code, String errorMessage) {
        super("connection to service failed, code=" + code + ", detail=" + errorMessage);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.code = code;
    }
}
