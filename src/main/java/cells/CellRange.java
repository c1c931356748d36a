package cells;

/** A block of cells from (firstRow, firstColumn) to (lastRow, lastColumn), all 1-based. */
public class CellRange {
    public final int firstRow;
    public final int lastRow;
    public final int firstColumn;
    public final int lastColumn;

    public CellRange(int firstRow, int lastRow, int firstColumn, int lastColumn) {
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.firstColumn = firstColumn;
        this.lastColumn = lastColumn;
    }

    /** A1-style range, e.g. rows 3 to 6 of column 4 give "D3:D6". */
    public String toReferenceString() {
        return reference(firstRow, firstColumn) + ":" + reference(lastRow, lastColumn);
    }

    /** A1-style reference of one cell: column 1 is A, 27 is AA. */
    public static String reference(int row, int column) {
        StringBuilder letters = new StringBuilder();
        for (int c = column; c > 0; c = (c - 1) / 26) {
            letters.insert(0, (char) ('A' + (c - 1) % 26));
        }
        return letters.append(row).toString();
    }
}
