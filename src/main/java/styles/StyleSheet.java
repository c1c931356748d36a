package styles;

/**
 * Workbook settings an XLSX export passes next to its styles and theme text: the id the
 * workbook's first sheet gets (the following sheets count on from it).
 */
public class StyleSheet {
    public final int firstSheetId;

    public StyleSheet(int firstSheetId) {
        this.firstSheetId = firstSheetId;
    }
}
