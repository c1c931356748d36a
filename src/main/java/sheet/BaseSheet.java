/*
 * Each SheetBase hook forwards to an abstract method under another name, so a subclass supplies
 * only getSheetName, buildLayout and writeSheet.
 */
package sheet;

import android.content.res.Resources;

import cells.ColumnLayout;

import sheets.SheetBase;

/** SheetBase for sheets that name their parts getSheetName, buildLayout and writeSheet. */
public abstract class BaseSheet extends SheetBase {
    public BaseSheet(Resources resources) {
        super(resources);
    }

    public abstract String getSheetName();

    public abstract ColumnLayout buildLayout();

    public abstract void writeSheet();

    @Override
    public String getTitle() {
        return getSheetName();
    }

    @Override
    public ColumnLayout columnWidths() {
        return buildLayout();
    }

    /**
     * writeTo calls this after addSheet and beginRows, so writeSheet can already use writer;
     * finish runs once it returns.
     */
    @Override
    public void fillSheet() {
        writeSheet();
    }
}
