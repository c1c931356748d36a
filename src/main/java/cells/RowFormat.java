package cells;

/**
 * Attributes of one &lt;row&gt;: its 1-based index, an optional style, the height and the
 * customHeight/customFormat flags and x14ac:dyDescent. The sheets name the same flags in more
 * than one way (bold for customHeight; shaded and borderTop for customFormat; descent and spacing
 * for dyDescent); the row writer reads them together.
 */
public class RowFormat {
    public final int index;
    public final Integer style;
    public double height;
    public boolean customHeight;
    public boolean bold;
    public boolean customFormat;
    public boolean shaded;
    public boolean borderTop;
    public double dyDescent;
    public double descent;
    public double spacing;

    public RowFormat(int index, Integer style) {
        this.index = index;
        this.style = style;
    }

    public boolean hasCustomHeight() {
        return customHeight || bold;
    }

    public boolean hasCustomFormat() {
        return customFormat || shaded || borderTop;
    }

    public double descent() {
        return dyDescent != 0 ? dyDescent : descent != 0 ? descent : spacing;
    }
}
