package photosync;

import java.util.Map;
import java.util.function.BiConsumer;

import photo.RemotePhoto;

/**
 * Collects stored remote photos into a map keyed by their remote id.
 */
public enum UriPutter implements BiConsumer<Map, Object> {
    INSTANCE;

    @Override
    public void accept(Map map, Object photo) {
        map.put(((RemotePhoto) photo).remoteId, photo);
    }
}
