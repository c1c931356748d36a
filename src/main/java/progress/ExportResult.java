package progress;

/**
 * One progress update of a running task: progress on a 0 to 100 scale, a message, and the string
 * resource of its title (0 for none).
 */
public class ExportResult {
    public static final ExportResult INITIAL = new ExportResult(0, "", 0);

    public final int progress;
    public final String message;
    public final int titleResId;

    public ExportResult(int progress, String message, int titleResId) {
        this.progress = progress;
        this.message = message;
        this.titleResId = titleResId;
    }
}
