// Stands in for OkHttp's RealConnection (okhttp3.internal.connection.RealConnection) under its
// obfuscated name: e_3 is its socket, q idleAtNanos; transmitters are the calls that use it.
package cg;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final Socket e_3;
    public final List<Reference<Object>> transmitters = new ArrayList<>();
    public long q = Long.MAX_VALUE;

    public d_2(Socket socket) {
        this.e_3 = socket;
    }
}
