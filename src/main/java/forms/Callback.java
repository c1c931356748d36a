package forms;

/** Gives the text a form list shows for one of its items. */
public interface Callback {
    Object toLabel(Object item);
}
