package export;

/** What the construction list does when its add-construction item is clicked. */
public interface ExportResult {
    void onClick();
}
