/*
 * Formula cell with no cached value. The SUBTOTAL text is formatted under Locale.US, so code 9
 * gives SUBTOTAL(9,<range>) with ASCII digits.
 */
package spreadsheet;

import cells.Cell;
import cells.CellRange;

import java.util.Locale;

public class SubtotalCell extends SubtotalBase
{
    public final int functionCode;
    public final CellRange range;

    @Override
    public String formula()
    {
        return String.format(Locale.US, "SUBTOTAL(%d,%s)", functionCode, range.toReferenceString());
    }

    @Override
    public String valueText()
    {
        // The empty text makes the base skip the 'v' element.
        return "";
    }

    @Override
    public Cell self()
    {
        return this;
    }

    public SubtotalCell(int functionCode, CellRange range)
    {
        super();

        this.functionCode = functionCode;
        this.range = range;
    }
}
