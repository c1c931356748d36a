/*
 * Maps the sys object of the weather JSON by Gson SerializedName keys into read-only fields. @Keep
 * stops the shrinker from removing or renaming the class, so the reflective mapping can still find
 * it.
 */
package net.valnetra.openweathermap;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Sys
{
    @SerializedName("type")
    private int type;
    @SerializedName("id")
    private long id;
    /**
     * The JSON key message is read as a float.
     */
    @SerializedName("message")
    private float message;
    @SerializedName("country")
    private String country;
    @SerializedName("sunrise")
    private long sunrise;
    @SerializedName("sunset")
    private long sunset;

    public String getCountry()
    {
        return country;
    }

    public long getId()
    {
        return id;
    }

    public float getMessage()
    {
        return message;
    }

    public long getSunrise()
    {
        return sunrise;
    }

    public long getSunset()
    {
        return sunset;
    }

    public int getType()
    {
        return type;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("Sys{");
        sb.append("type=").append(type);
        sb.append(", id=").append(id);
        sb.append(", message=").append(message);
        // The country is wrapped in single quotes, and a null country prints as 'null'.
        sb.append(", country='").append(country).append('\'');
        sb.append(", sunrise=").append(sunrise);
        sb.append(", sunset=").append(sunset);
        sb.append('}');
        return sb.toString();
    }
}
