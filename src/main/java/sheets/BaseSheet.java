package sheets;

import android.content.res.Resources;

import cells.ColumnLayout;

/** SheetBase for sheets that name their title getSheetName and their widths getSheetLayout. */
public abstract class BaseSheet extends SheetBase {
    public BaseSheet(Resources resources) {
        super(resources);
    }

    public abstract String getSheetName();

    public abstract ColumnLayout getSheetLayout();

    @Override
    public String getTitle() {
        return getSheetName();
    }

    @Override
    public ColumnLayout columnWidths() {
        return getSheetLayout();
    }
}
