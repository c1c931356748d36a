package sheet;

import android.content.res.Resources;

import sheets.SheetBase;

/** The same sheet base under the name the construction sheet extends. */
public abstract class SheetBuilder extends SheetBase {
    public SheetBuilder(Resources resources) {
        super(resources);
    }
}
