package listitems;

/** Rows of a detail list; a ClickListener is told the item of the row that was tapped. */
public final class ItemAdapter {
    private ItemAdapter() {
    }

    public interface ClickListener {
        void onClick(Object item);
    }
}
