package callbacks;

/**
 * Takes one value handed over by a dialog or a dispatcher, such as the text saved in a form field.
 */
public interface Receiver<T> {
    void receive(T value);
}
