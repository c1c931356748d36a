package app.data;

/** Takes values one at a time (a live event the debug screen shows, say). */
public interface ValueSink<T> {
    void accept(T value);
}
