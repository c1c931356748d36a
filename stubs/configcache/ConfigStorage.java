// Stands in for Firebase Remote Config's ConfigStorageClient under a made-up name: keeps one
// config container as JSON in the app's file fileName (read gives null while there is none).
package configcache;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Saves one container as a JSON object (configs, fetch_time, experiments) in a private app file
 * and reads it back; no file gives null, no experiments an empty array.
 */
public class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized ConfigSnapshot read() throws IOException, JSONException {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return null;
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        return new ConfigSnapshot(json.getJSONObject("configs"), json.getLong("fetch_time"),
                json.optJSONArray("experiments") == null ? new JSONArray() : json.getJSONArray("experiments"));
    }

    public synchronized void write(s7.f_2 container) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        json.put("configs", container.configs);
        json.put("fetch_time", container.fetchTime);
        json.put("experiments", container.experiments);
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
