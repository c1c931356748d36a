package callbacks;

/**
 * A list item that can be checked; a click on its row hands the opposite of selected to the
 * binder's selection listener (NavigationClickHandler case 1).
 */
public class SelectableItem {
    /** What the row shows and what checking it adds or removes (a construction member, say). */
    public Object value;
    public boolean selected;
}
