package cells;

import java.util.List;

/** A sheet's column widths: the default width, the rows' dyDescent and the set widths. */
public class ColumnLayout {
    public final double defaultWidth;
    public final double dyDescent;
    public final List<ColumnWidth> widths;

    public ColumnLayout(double defaultWidth, double dyDescent, List<ColumnWidth> widths) {
        this.defaultWidth = defaultWidth;
        this.dyDescent = dyDescent;
        this.widths = widths;
    }

    /** Width of the columns first to last (1-based, inclusive). */
    public static class ColumnWidth {
        public final int first;
        public final int last;
        public final double width;

        public ColumnWidth(int column, double width) {
            this(column, column, width);
        }

        public ColumnWidth(int first, int last, double width) {
            this.first = first;
            this.last = last;
            this.width = width;
        }
    }
}
