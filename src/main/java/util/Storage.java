package util;

import common.JsonDecoder;

import t7.i_2;

/**
 * The remote config reader under the name the rating manager keeps; the same as
 * common.JsonDecoder.
 */
public class Storage extends JsonDecoder {

    public Storage(i_2 reader) {
        super(reader);
    }
}
