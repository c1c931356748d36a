/*
 * Streams one worksheet's XML to the writer's output in the order of the calls. beginRows writes
 * the sheet head and column widths and opens sheetData. Each row then takes startRow or beginRow,
 * one writeCell or setCell per cell, and endRow. finish closes sheetData, appends the merge ranges
 * and hyperlinks collected from all rows, closes the worksheet and hands the link targets to
 * xlsxWriter.endSheet. Cells take the index of the row most recently started. Calls made out of
 * this order leave the markup wrongly nested.
 */
package layout;

import cells.Cell;
import cells.CellRange;
import cells.ColumnLayout;
import cells.RowFormat;

import java.util.ArrayList;
import java.util.List;

import xlsx.XlsxWriter;

import xml.XmlWriter;

/**
 * Writes the rows of one worksheet part: beginRows() the sheet's head and column widths, then
 * rows of cells, then finish() the merged ranges and links the cells asked for.
 */
public class SheetBuilder {
    public final XlsxWriter xlsxWriter;
    public final XmlWriter output;
    public final ColumnLayout layout;
    /**
     * Range reference strings gathered across all rows; nothing is written until finish.
     */
    public final List<String> merges = new ArrayList<>();
    /**
     * Parallel to links: entry i of each list belongs to the same cell.
     */
    public final List<String> linkRefs = new ArrayList<>();
    public final List<String> links = new ArrayList<>();
    /**
     * Index of the row last opened by startRow; writeCell stamps it onto each cell.
     */
    public int row;

    public SheetBuilder(XlsxWriter xlsxWriter, ColumnLayout layout) {
        this.xlsxWriter = xlsxWriter;
        this.output = xlsxWriter.output;
        this.layout = layout;
    }

    public void beginRows() {
        StringBuilder sb = new StringBuilder(XlsxWriter.DECLARATION)
            .append("<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\"")
            .append(XlsxWriter.RELATIONSHIPS)
            .append("\" xmlns:mc=\"http://schemas.openxmlformats.org/markup-compatibility/2006\" mc:Ignorable=\"x14ac\"")
            .append(" xmlns:x14ac=\"http://schemas.microsoft.com/office/spreadsheetml/2009/9/ac\">")
            .append("<sheetFormatPr defaultColWidth=\"").append(layout.defaultWidth)
            .append("\" defaultRowHeight=\"15\" x14ac:dyDescent=\"").append(layout.dyDescent).append("\"/>");
        if (!layout.widths.isEmpty()) {
            sb.append("<cols>");
            // min and max are 1-based inclusive column numbers, so first 2, last 4, width 20 gives
            // columns two to four a width of 20.
            for (ColumnLayout.ColumnWidth width : layout.widths) {
                sb.append("<col min=\"").append(width.first).append("\" max=\"").append(width.last)
                    .append("\" width=\"").append(width.width).append("\" customWidth=\"1\"/>");
            }
            sb.append("</cols>");
        }
        // sheetData is left open here and closed only in finish.
        output.write(sb.append("<sheetData>").toString());
    }

    public void startRow(RowFormat format) {
        row = format.index;
        StringBuilder sb = new StringBuilder("<row r=\"").append(format.index).append('"');
        if (format.style != null) {
            sb.append(" s=\"").append(format.style).append('"');
        }
        if (format.hasCustomFormat()) {
            sb.append(" customFormat=\"1\"");
        }
        // A height of zero or less writes no ht attribute.
        if (format.height > 0) {
            sb.append(" ht=\"").append(format.height).append('"');
        }
        if (format.hasCustomHeight()) {
            sb.append(" customHeight=\"1\"");
        }
        if (format.descent() != 0) {
            sb.append(" x14ac:dyDescent=\"").append(format.descent()).append('"');
        }
        output.write(sb.append('>').toString());
    }

    public void beginRow(RowFormat format) {
        startRow(format);
    }

    /** Places the cell in the current row at the 1-based column and writes it. */
    public void writeCell(int column, Cell cell) {
        // Row and column are set first, because the merge range and cell.reference() below are
        // based on them.
        cell.row = row;
        cell.column = column;
        // Spans count the extra cells past the first: a cell at row 3, column 2 with columnSpan 1
        // and rowSpan 0 gives CellRange(3, 3, 2, 3), two cells side by side.
        if (cell.columnSpan > 0 || cell.rowSpan > 0) {
            merges.add(new CellRange(row, row + cell.rowSpan, column, column + cell.columnSpan).toReferenceString());
        }
        if (cell.hyperlink != null) {
            linkRefs.add(cell.reference());
            links.add(cell.hyperlink);
        }
        cell.writeTo(output);
    }

    public void setCell(int column, Cell cell) {
        writeCell(column, cell);
    }

    public void endRow() {
        output.write("</row>");
    }

    public void finish() {
        StringBuilder sb = new StringBuilder("</sheetData>");
        if (!merges.isEmpty()) {
            // The count attribute is the number of collected ranges.
            sb.append("<mergeCells count=\"").append(merges.size()).append("\">");
            for (String merge : merges) {
                sb.append("<mergeCell ref=\"").append(merge).append("\"/>");
            }
            sb.append("</mergeCells>");
        }
        if (!links.isEmpty()) {
            sb.append("<hyperlinks>");
            for (int i = 0; i < linkRefs.size(); i++) {
                // Relationship ids count from 1 in the order the links were added, so the third
                // link gets rId3; links reaches endSheet in that same order.
                sb.append("<hyperlink ref=\"").append(linkRefs.get(i)).append("\" r:id=\"rId").append(i + 1).append("\"/>");
            }
            sb.append("</hyperlinks>");
        }
        output.write(sb.append("</worksheet>").toString());
        // The worksheet element is closed before endSheet is called.
        xlsxWriter.endSheet(links);
    }
}
