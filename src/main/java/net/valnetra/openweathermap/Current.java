package net.valnetra.openweathermap;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A current weather reading as the weather endpoint returns it. NULL stands for "no reading"
 * and is compared by reference.
 */
@Keep
public class Current
{

    /**
     * Shared sentinel for a failed or missing reading, built once in the static block with the
     * NULL parts.
     */
    public static final Current NULL;

    /**
     * The JSON key main is read into weather.
     */
    @SerializedName("main")
    private Main weather;
    @SerializedName("clouds")
    private Clouds clouds;

    public Main getWeather()
    {
        return weather;
    }

    public Clouds getClouds()
    {
        return clouds;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("Current{");
        sb.append("weather=").append(weather);
        sb.append(", clouds=").append(clouds);
        sb.append('}');
        return sb.toString();
    }

    static
    {
        final Current current = NULL = new Current();
        current.weather = Main.NULL;
        current.clouds = Clouds.NULL;
    }
}
