package cells;

import xml.XmlWriter;

/**
 * One cell of a sheet row. The row writer sets row and column when the cell is placed; a cell
 * may merge the columns to its right (columnSpan) and the rows below (rowSpan), and may link to a
 * file (hyperlink).
 */
public abstract class Cell<T extends Cell> {
    public int styleIndex;
    public int row;
    public int column;
    public int columnSpan;
    public int rowSpan;
    public String hyperlink;

    public Cell() {
    }

    public Cell(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    public abstract Cell self();

    public abstract void writeTo(XmlWriter output);

    public String reference() {
        return CellRange.reference(row, column);
    }

    public T withStyle(int styleIndex) {
        this.styleIndex = styleIndex;
        return (T) self();
    }

    /** Merges this cell with the given number of cells to its right. */
    public T mergeAcross(int columns) {
        this.columnSpan = columns;
        return (T) self();
    }

    public T mergeRight(int columns) {
        return mergeAcross(columns);
    }

    public T withSpan(int columns) {
        return mergeAcross(columns);
    }

    public T withColumnSpan(int columns) {
        return mergeAcross(columns);
    }
}
