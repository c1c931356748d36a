package objectstore;

import storage.ObjectStoreRepository;

/**
 * One remote config value: the reader, the config key and the class it is read into (the three
 * values d3.o_2 holds).
 */
public class ObjectStore extends d3.o_2 {

    public ObjectStore(ObjectStoreRepository repository, String key, Class<?> type) {
        super(repository, key, type);
    }
}
