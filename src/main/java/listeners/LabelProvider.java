package listeners;

/** Gives the label a list shows for an item (a worker's name, say). */
public interface LabelProvider {
    Object labelOf(Object item);
}
