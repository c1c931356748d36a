/*
 * Writes the same SUBTOTAL formula as the cell without a value, plus a cached double given as its
 * String.valueOf text.
 */
package spreadsheet;

import cells.Cell;
import cells.CellRange;

import java.util.Locale;

public class SubtotalNumberCell extends SubtotalBase
{
    public final int functionCode;
    public final CellRange range;
    public final double value;

    @Override
    public String formula()
    {
        return String.format(Locale.US, "SUBTOTAL(%d,%s)", functionCode, range.toReferenceString());
    }

    @Override
    public String valueText()
    {
        // This gives Java's double form, for example 12.0 for twelve and 1.0E7 for ten million. It
        // is never empty, so 'v' is always written.
        return String.valueOf(value);
    }


    @Override
    public Cell self()
    {
        return this;
    }

    public SubtotalNumberCell(int functionCode, CellRange range, double value)
    {
        super();
        this.functionCode = functionCode;
        this.range = range;
        this.value = value;
    }
}
