// Stands in for the implementation Retrofit builds for DriveFilesApi (Google Drive's REST API v3,
// which can't be had here). Each call is one HTTP request, made when the returned Single or
// Completable is subscribed, with the signed-in session's bearer token. The Drive endpoints
// (https://www.googleapis.com/drive/v3/..., and the multipart upload URL) are sent, path and query
// kept, to the server named by the system property "drive.server" (default
// http://127.0.0.1:8089, this machine): with nothing listening the call fails with an IOException,
// a non-2xx answer with app.retrofit.i_2, as from Retrofit.
package app.drive;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.TokenSupplier;
import app.retrofit.i_2;

import http.Response;

import kg.t_2;

import net.cytalix.RequestBody;
import net.openid.appauth.AuthorizationException;
import net.valnetra.buildo.service.google_drive.entity.File;
import net.valnetra.buildo.service.google_drive.entity.GetFilesResponse;

import p8.p;

public class DriveFilesClient implements DriveFilesApi {
    public static final String BASE_URL = "https://www.googleapis.com/drive/v3/";
    public static final String UPLOAD_URL = "https://www.googleapis.com/upload/drive/v3/files?uploadType=multipart";

    public final TokenSupplier tokens;

    public DriveFilesClient(TokenSupplier tokens) {
        this.tokens = tokens;
    }

    @Override
    public p<GetFilesResponse> listFiles(Map<String, String> parameters) {
        return new c9.SingleFromCallable<>(() -> {
            Uri.Builder url = Uri.parse(BASE_URL + "files").buildUpon();
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                url.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            JSONObject json = new JSONObject(call("GET", url.build().toString(), null, null));
            List<File> files = new ArrayList<>();
            JSONArray array = json.optJSONArray("files");
            for (int i = 0; array != null && i < array.length(); i++) {
                files.add(fileFromJson(array.getJSONObject(i)));
            }
            String nextPageToken = json.has("nextPageToken") ? json.getString("nextPageToken") : null;
            return new GetFilesResponse(nextPageToken, json.optBoolean("incompleteSearch"), files);
        });
    }

    @Override
    public p<File> getFile(String fileId) {
        return new c9.SingleFromCallable<>(() -> fileFromJson(new JSONObject(
                call("GET", BASE_URL + "files/" + Uri.encode(fileId), null, null))));
    }

    @Override
    public p<File> uploadFile(File file, RequestBody body) {
        return new c9.SingleFromCallable<>(() -> {
            String boundary = UUID.randomUUID().toString();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            writePart(content, boundary, "file", "application/json; charset=UTF-8",
                    fileToJson(file).toString().getBytes(StandardCharsets.UTF_8));
            // The data part is read fully into memory here before anything is sent, whereas
            // OkHttp's multipart body, which Retrofit would use, streams each part's RequestBody
            // straight into the connection.
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            body.writeTo(new t_2(a0.a_2.m(data)));
            writePart(content, boundary, "data", String.valueOf(body.contentType()), data.toByteArray());
            content.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            return fileFromJson(new JSONObject(call("POST", UPLOAD_URL,
                    "multipart/form-data; boundary=" + boundary, content.toByteArray())));
        });
    }

    @Override
    public p<File> createFile(File file) {
        return new c9.SingleFromCallable<>(() -> fileFromJson(new JSONObject(call("POST", BASE_URL + "files",
                "application/json; charset=UTF-8", fileToJson(file).toString().getBytes(StandardCharsets.UTF_8)))));
    }

    @Override
    public p8.a_2 deleteFile(String fileId) {
        return new x8.f_2((io.reactivex.rxjava3.functions.Action) () ->
                call("DELETE", BASE_URL + "files/" + Uri.encode(fileId), null, null));
    }

    /** The bearer token, got as AuthInterceptor gets it: an authorization failure becomes an IOException. */
    public String accessToken() throws IOException {
        try {
            return tokens.getAccessToken().blockingGet();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof AuthorizationException) {
                throw new IOException(e.getCause());
            }
            throw e;
        }
    }

    public String call(String method, String url, String contentType, byte[] body) throws IOException {
        String token = accessToken();
        Uri endpoint = Uri.parse(url);
        Uri server = Uri.parse(System.getProperty("drive.server", "http://127.0.0.1:8089"));
        Uri target = server.buildUpon().encodedPath(endpoint.getEncodedPath())
                .encodedQuery(endpoint.getEncodedQuery()).build();
        HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                // The response body is never read for a non-2xx status, whereas the Response that
                // Retrofit's HttpException carries keeps that body as its errorBody.
                throw new i_2(new Response(null, code, connection.getResponseMessage()));
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(streams.StreamUtils.readBytes(in), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static void writePart(OutputStream out, String boundary, String name, String contentType, byte[] data)
            throws IOException {
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name
                + "\"\r\nContent-Type: " + contentType + "\r\nContent-Length: " + data.length + "\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        out.write(data);
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    public static File fileFromJson(JSONObject json) throws JSONException {
        Map<String, String> appProperties = null;
        JSONObject properties = json.optJSONObject("appProperties");
        if (properties != null) {
            appProperties = new HashMap<>();
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                appProperties.put(key, properties.getString(key));
            }
        }
        List<String> parents = null;
        JSONArray array = json.optJSONArray("parents");
        if (array != null) {
            parents = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                parents.add(array.getString(i));
            }
        }
        return new File(json.has("id") ? json.getString("id") : null, json.optString("name", ""),
                json.has("mimeType") ? json.getString("mimeType") : null, appProperties, parents);
    }

    public static JSONObject fileToJson(File file) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("id", file.getId());
        json.put("name", file.getName());
        json.putOpt("mimeType", file.getMimeType());
        if (file.getAppProperties() != null) {
            json.put("appProperties", new JSONObject(file.getAppProperties()));
        }
        if (file.getParents() != null) {
            json.put("parents", new JSONArray(file.getParents()));
        }
        return json;
    }
}
