// Stands in for OkHttp's MediaType (okhttp3.MediaType): a request body's content type, e.g.
// "application/octet-stream".
package net.cytalix;

import java.util.Locale;

public final class MediaType {
    public final String mediaType;
    public final String type;
    public final String subtype;

    private MediaType(String mediaType, String type, String subtype) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
    }

    public static MediaType get(String string) {
        // Only a nonempty type and subtype around a slash are checked; OkHttp also rejects
        // characters outside its token set and malformed parameters, which this stub accepts.
        String essence = string.split(";", 2)[0].trim();
        int slash = essence.indexOf('/');
        if (slash <= 0 || slash == essence.length() - 1) {
            throw new IllegalArgumentException("No subtype found for: \"" + string + '"');
        }
        return new MediaType(string, essence.substring(0, slash).toLowerCase(Locale.US),
                essence.substring(slash + 1).toLowerCase(Locale.US));
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
