package callbacks;

/**
 * A list item that can be checked; a click on its row hands the opposite of selected to the
 * binder's selection listener (NavigationClickHandler case 1).
 */
public class SelectableItem {
    public boolean selected;
}
