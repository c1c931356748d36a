/*
 * Holds the JSON all value for cloud data, with a shared NULL instance built in the static
 * initializer whose all is 0.
 */
package net.valnetra.openweathermap;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Clouds
{

    public static final Clouds NULL;

    @SerializedName("all")
    private int all;

    public int getAll()
    {
        return all;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("Clouds{");
        sb.append("all=").append(all);
        sb.append('}');
        return sb.toString();
    }

    static
    {
        final Clouds clouds = NULL = new Clouds();
        clouds.all = 0;
    }
}
