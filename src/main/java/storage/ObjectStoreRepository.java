package storage;

import common.JsonDecoder;

import t7.i_2;

/**
 * The remote config reader under the name the special offers keep; the same as
 * common.JsonDecoder.
 */
public class ObjectStoreRepository extends JsonDecoder {

    public ObjectStoreRepository(i_2 reader) {
        super(reader);
    }
}
