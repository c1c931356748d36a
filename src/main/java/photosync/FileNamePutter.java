package photosync;

import java.util.HashMap;
import java.util.function.BiConsumer;

import photo.RemotePhoto;

/**
 * Collects stored remote photos into a map keyed by their local file name.
 */
public enum FileNamePutter implements BiConsumer<HashMap, Object> {
    INSTANCE;

    @Override
    public void accept(HashMap map, Object photo) {
        map.put(((RemotePhoto) photo).localFileName, photo);
    }
}
