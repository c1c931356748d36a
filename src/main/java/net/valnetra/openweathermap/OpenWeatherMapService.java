/*
 * Fetches current weather for a coordinate over HTTPS and deserializes the JSON body into a
 * Current. getCurrentWeather wraps the service and the location in a task and returns a
 * CallableObservable over it. The blocking path runs requestCurrentWeather, then
 * fetchCurrentWeather, then getCurrentWeatherSync, which builds its URL with createURL.
 */
package net.valnetra.openweathermap;

import androidx.annotation.Keep;
import androidx.appcompat.widget.p;

import b8.JsonStreamReader;

import c9.CallableObservable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import app.rating.RatingCheckTask;

import net.valnetra.nativelib.Bridge;

import p8.Observables;

import t7.JsonDeserializer;

@Keep
public class OpenWeatherMapService
{
    public Observables<Current> getCurrentWeather(final LatLng location) {
        RatingCheckTask task = new RatingCheckTask(this, location, 1);
        return new CallableObservable<>(task);
    }

    private Current getCurrentWeatherSync(final LatLng location) throws IOException {
        URL url = new URL(createURL(location));
        // The cast requires the configured URL to use https, otherwise it throws
        // ClassCastException.
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.connect();
        try {
            // For an error status getInputStream throws an IOException, which propagates after the
            // connection is disconnected.
            InputStream inputStream = connection.getInputStream();
            InputStreamReader streamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(streamReader);
            // The inner finally closes the reader before the outer one disconnects, whether or not
            // deserialization throws.
            try {
                JsonDeserializer deserializer = new JsonDeserializer();
                JsonStreamReader jsonStreamReader = deserializer.createReader(bufferedReader);
                Object currentWeather = deserializer.deserialize(jsonStreamReader, Current.class);
                JsonDeserializer.verify(currentWeather, jsonStreamReader);
                // The deserialized object is cast to Current before it is returned.
                Current current = (Current) p.D(Current.class).cast(currentWeather);
                return current;
            } finally {
                bufferedReader.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private String createURL(LatLng location) {
        // Coordinates are appended without encoding. For lat 48.15 and lon 17.11 the query is
        // lat=48.15&lon=17.11&APPID= followed by the Bridge value. The service's address is the
        // setting openweathermap.url, on this machine unless set.
        String builder = System.getProperty("openweathermap.url", "https://localhost:8090/data/2.5/weather?") +
                "lat=" +
                location.getLat() +
                "&lon=" +
                location.getLng() +
                "&APPID=" +
                Bridge.axdf861d();
        return builder;
    }

    private Current fetchCurrentWeather(LatLng location) throws IOException {
        return getCurrentWeatherSync(location);
    }

    // Static entry point invoked by the task created in getCurrentWeather.
    public static Current requestCurrentWeather(OpenWeatherMapService service, LatLng location) throws IOException {
        return service.fetchCurrentWeather(location);
    }
}
