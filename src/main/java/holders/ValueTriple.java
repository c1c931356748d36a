package holders;

import app.sync.Result2;

/**
 * Three values read together: what a config value is parsed with (the parser, the config key and
 * the class it is read into). CallbackAdapter kind 15 reads first, second and third.
 */
public class ValueTriple implements Result2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
