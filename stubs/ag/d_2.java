// Stands in for OkHttp's Util (okhttp3.internal.Util) under its obfuscated name: d(socket) is
// closeQuietly(socket).
package ag;

import java.net.Socket;

public final class d_2 {
    private d_2() {
    }

    public static void d(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
