// Stands in for a shrinker-made helper class under the obfuscated name androidx.appcompat.widget.o_2:
// code outlined from many callers (a hashCode step, a create-document intent, a toString start,
// the remote file kind's name, an XLSX sheet's styled filler cell), and the logger o the application
// hands to BillingManager (each line to Android's log).
package androidx.appcompat.widget;

import android.content.Intent;
import android.util.Log;

import cells.Cell;

import layout.SheetBuilder;

import spreadsheet.FormulaElement;

public final class o_2 {
    public static final billing.Logger o = message -> Log.d("Billing", message);

    private o_2() {
    }

    public static int b(String value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }

    public static Intent c(String action, String category, String type, String extraKey, String extraValue) {
        Intent intent = new Intent(action);
        intent.addCategory(category);
        intent.setType(type);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }

    public static StringBuilder d(String start, int value, String tail) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(value);
        builder.append(tail);
        return builder;
    }

    /** Name of a remote file's kind (an enum the shrinker turned into an int: 1 file, 2 folder). */
    public static String i(int kind) {
        switch (kind) {
            case 1:
                return "FILE";
            case 2:
                return "FOLDER";
            default:
                return "null";
        }
    }

    /** Writes the cell at the column of the current row and returns the next filler cell. */
    public static FormulaElement g(SheetBuilder writer, int column, Cell cell, int nextStyle) {
        writer.writeCell(column, cell);
        return new FormulaElement(nextStyle);
    }
}
