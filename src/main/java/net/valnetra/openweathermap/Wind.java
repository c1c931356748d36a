/*
 * Holds wind speed and direction read from JSON by SerializedName keys, with a toString that lists
 * both values.
 */
package net.valnetra.openweathermap;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Wind
{
    @SerializedName("speed")
    private float speed;
    /**
     * The JSON key is deg, while the field and its getter use degrees.
     */
    @SerializedName("deg")
    private float degrees;

    public float getDegrees()
    {
        return degrees;
    }

    public float getSpeed()
    {
        return speed;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("Wind{");
        sb.append("speed=").append(speed);
        sb.append(", degrees=").append(degrees);
        sb.append('}');
        return sb.toString();
    }
}
