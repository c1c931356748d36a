package common;

import t7.i_2;

/**
 * Reads remote config values, which are JSON text, into the app's classes; reader is the Gson
 * instance that does it.
 */
public class JsonDecoder {
    public final i_2 reader;

    public JsonDecoder(i_2 reader) {
        this.reader = reader;
    }
}
