// Stands in for the CCT transport's LogResponse parser under its obfuscated name: a reads the
// response JSON and gives its wait ("nextRequestWaitMillis", 0 when absent) as an m_2.
package v2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;

public final class s_2 {

    public static m_2 a(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            text.append(line);
        }
        try {
            return new m_2(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
