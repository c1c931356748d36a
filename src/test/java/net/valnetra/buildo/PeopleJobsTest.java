/*
 * Robolectric UI tests that drive the app as a user would, through the drawer, the toolbar menu,
 * list rows and the dialogs these open, and then check what the lists and the view model hold.
 * Each test starts a fresh activity with AppStartTest.start() and uses the shared helpers current,
 * waitFor, dialogAfter and layOut from that class. The three static helpers at the end find
 * EditTexts, read a row's text and open drawer items. Because saves and screen changes finish
 * later, every check on their result polls with waitFor.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.dialogAfter;
import static net.valnetra.buildo.AppStartTest.layOut;
import static net.valnetra.buildo.AppStartTest.current;
import static net.valnetra.buildo.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Robolectric runner supplies the Android framework on the JVM, so the activity, its dialogs
 * and RecyclerView can run in a plain unit test.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

    /** Job 4: add a worker from the workers list, then edit him through the row's options. */
    @Test
    public void addAndEditWorker() {
        AppActivity activity = AppStartTest.start();
        openFromDrawer(activity, R.id.workersFragment);
        // Navigation finishes later, so the test waits until the workers screen is current and has
        // a view; getView() could still return null before then.
        waitFor(() -> current(activity) instanceof WorkersFragment && current(activity).getView() != null);
        RecyclerView list = current(activity).getView().findViewById(R.id.recycler);

        // dialogAfter runs the click and hands back the AlertDialog it opened, here the empty
        // worker form.
        AlertDialog form = dialogAfter(() -> current(activity).getView().findViewById(R.id.button_add).performClick());
        // Fields come back in view-tree order, so index 0 is taken as the name, 1 as the email and
        // 2 as the phone; the size check stops the test if the form's layout changes.
        List<EditText> fields = edits(form.getWindow().getDecorView());
        assertEquals(3, fields.size());
        fields.get(0).setText("Jan Novak");
        fields.get(1).setText("jan@example.com");
        fields.get(2).setText("777123456");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // rowText returns "" while no row is laid out, so the predicate stays false instead of
        // throwing until the saved worker is listed.
        waitFor(() -> rowText(list, 0, R.id.text_primary).equals("Jan Novak"));
        // The secondary line puts the phone first and the email second, joined by ", ".
        assertEquals("777123456, jan@example.com", rowText(list, 0, R.id.text_secondary));

        AlertDialog options = dialogAfter(() -> list.getChildAt(0).findViewById(R.id.button_more).performClick());
        // Item 0 of the row's options dialog opens the edit form; performItemClick gets a null
        // view because only the position matters here.
        AlertDialog edit = dialogAfter(() -> options.getListView().performItemClick(null, 0, 0));
        List<EditText> editFields = edits(edit.getWindow().getDecorView());
        // The edit form must open prefilled with the stored name.
        assertEquals("Jan Novak", editFields.get(0).getText().toString());
        editFields.get(0).setText("Jan Novak Jr");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rowText(list, 0, R.id.text_primary).equals("Jan Novak Jr"));
        // A count of one shows the edit replaced the worker instead of adding a second one.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("777123456, jan@example.com", rowText(list, 0, R.id.text_secondary));
    }

    /** Job 4: the workers' export offers the constructions to choose; the chosen one is kept for it. */
    @Test
    public void chooseConstructionsForWorkers() {
        AppActivity activity = AppStartTest.start();
        // Right after start the current fragment shows the construction list; layOut forces a
        // layout pass so its rows exist as children.
        RecyclerView constructions = current(activity).getView().findViewById(R.id.recycler_construction_list);
        layOut(constructions);
        // The list's last row is the add-construction button.
        AlertDialog create = dialogAfter(() -> constructions.getChildAt(constructions.getChildCount() - 1).performClick());
        edits(create.getWindow().getDecorView()).get(0).setText("Bridge");
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A new construction opens in its editor.
        waitFor(() -> current(activity) instanceof EditConstructionStepperFragment);

        openFromDrawer(activity, R.id.workersFragment);
        waitFor(() -> current(activity) instanceof WorkersFragment && current(activity).getView() != null);
        WorkersFragment workers = (WorkersFragment) current(activity);
        // Invoking the menu item by id does the same as tapping the toolbar's export action;
        // popupList then returns the list of export formats.
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.item_export_to_pdf, 0);
        ListView formats = AppStartTest.popupList();
        // Format 0 leads to a dialog that lists constructions to choose from.
        AlertDialog pick = dialogAfter(() -> formats.performItemClick(null, 0, 0));
        ListView names = pick.getListView();
        // Only the construction created above exists, so the list has exactly one entry.
        assertEquals(1, names.getAdapter().getCount());
        assertEquals("Bridge", String.valueOf(names.getAdapter().getItem(0)));
        // The construction is checked first; the positive button then confirms the choice.
        names.performItemClick(null, 0, 0);
        Dialog after = dialogAfter(() -> pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // The chosen construction has no records yet, which the export says.
        assertEquals("there are no records", String.valueOf(((TextView) after.findViewById(android.R.id.message)).getText()));
        // The workers' view model keeps exactly the chosen construction after the export runs.
        assertEquals(1, workers.viewModel.constructions.size());
        assertEquals("Bridge", workers.viewModel.constructions.get(0).getName());
    }

    /** Job 5: add a machine from the machines list, then edit it through the row's options. */
    @Test
    public void addAndEditMachine() {
        AppActivity activity = AppStartTest.start();
        // The same flow as for workers, reached through the machines drawer item.
        openFromDrawer(activity, R.id.machinesFragment);
        waitFor(() -> current(activity) instanceof MachinesFragment && current(activity).getView() != null);
        RecyclerView list = current(activity).getView().findViewById(R.id.recycler);

        // The machine form is read by field ids instead of by position.
        AlertDialog form = dialogAfter(() -> current(activity).getView().findViewById(R.id.button_add).performClick());
        ((EditText) form.findViewById(R.id.input_machine_name)).setText("Excavator");
        ((EditText) form.findViewById(R.id.input_unit_of_measure)).setText("h");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rowText(list, 0, R.id.text_primary).equals("Excavator"));
        // The secondary line shows the unit after the "Unit of measure: " label.
        assertEquals("Unit of measure: h", rowText(list, 0, R.id.text_secondary));

        AlertDialog options = dialogAfter(() -> list.getChildAt(0).findViewById(R.id.button_more).performClick());
        AlertDialog edit = dialogAfter(() -> options.getListView().performItemClick(null, 0, 0));
        EditText unit = edit.findViewById(R.id.input_unit_of_measure);
        assertEquals("h", unit.getText().toString());
        unit.setText("km");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the unit changes, so the wait is on the secondary line.
        waitFor(() -> rowText(list, 0, R.id.text_secondary).equals("Unit of measure: km"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Excavator", rowText(list, 0, R.id.text_primary));
    }

    static void openFromDrawer(AppActivity activity, int item) {
        // Performing the item through the navigation view's menu navigates like tapping it,
        // without opening the drawer.
        activity.binding.navigationView.getMenu().performIdentifierAction(item, 0);
    }

    static String rowText(RecyclerView list, int row, int id) {
        // Laying out first makes the children match the adapter's latest data.
        layOut(list);
        // A missing row yields "" so callers can poll safely; the id must name a TextView in the
        // row.
        if (list.getChildCount() <= row) {
            return "";
        }
        return String.valueOf(((TextView) list.getChildAt(row).findViewById(id)).getText());
    }

    /**
     * Depth-first, in child order; an EditText is collected and its subtree is not searched
     * further.
     */
    static List<EditText> edits(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(edits(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
