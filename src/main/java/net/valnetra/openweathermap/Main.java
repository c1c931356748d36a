package net.valnetra.openweathermap;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The "main" block of a current weather reading. OpenWeatherMap sends the temperature in kelvin
 * unless the request asks for other units.
 */
@Keep
public class Main
{

    /**
     * Shared default with temp set to 0, built once in the static block.
     */
    public static final Main NULL;

    @SerializedName("temp")
    private float temp;

    public float getTemp()
    {
        return temp;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("Main{");
        sb.append("temp=").append(temp);
        sb.append('}');
        return sb.toString();
    }

    static
    {
        final Main main = NULL = new Main();
        main.temp = 0;
    }
}
