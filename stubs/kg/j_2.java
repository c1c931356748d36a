// Stands in for Okio's ByteString (okio.ByteString) under its obfuscated name: fixed bytes;
// j() is size().
package kg;

public class j_2 {
    public final byte[] data;

    public j_2(byte[] data) {
        this.data = data;
    }

    public int j() {
        return data.length;
    }
}
