package photos;

import android.content.SharedPreferences;

/**
 * Where the photo sync keeps the id of the Drive folder it uploads photos into
 * ("photos_folder_id").
 */
public class PhotoFolderSettings {
    public final SharedPreferences preferences;

    public PhotoFolderSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
