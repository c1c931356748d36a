/*
 * Robolectric tests that create and edit a construction's record through
 * EditRecordStepperFragment's pages, then check the records list, the record details screen and
 * the stored rows. Each test first unlocks premium with setPremium and makes a construction with
 * openNewConstruction, then moves through the pages with next, filling each page's dialogs in
 * turn. latestDialog takes the dialog shown before as an argument, so each step passes the last
 * dialog along to be sure it gets a newly shown one. row, rowOf and clickRow turn a found text
 * view into its list row, text builds the predicate used with AppStartTest.find, and layOut is
 * applied to recyclers before rows are searched.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.component;
import static net.valnetra.buildo.AppStartTest.db;
import static net.valnetra.buildo.AppStartTest.inBackground;
import static net.valnetra.buildo.AppStartTest.find;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import app.core.AppComponent;
import app.core.BaseApplication;
import app.entitlement.Entitlement;
import app.entitlement.EntitlementRepository;
import model.JobDetails;
import model.Sample;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.EditRecordStepperFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 7: creating a record through EditRecordStepperFragment, and its details. */
@RunWith(RobolectricTestRunner.class)
public class EditRecordJobTest {

    /**
     * One record gets a note, a description with one photo, two workers with hours, two machines
     * with amounts and one material; the closing checks compare the details screen with the
     * database.
     */
    @Test
    public void newRecordIsStoredWithNoteDescriptionAndAttendance() throws Exception {
        AppActivity activity = AppStartTest.start();
        View root = activity.getWindow().getDecorView();
        // The entitlement is saved before the editor opens, so its pages see PREMIUM from the
        // start.
        setPremium();
        // Two workers are inserted straight into the database so the workers page's pick dialog
        // can offer them; items 0 and 1 are both picked below.
        inBackground(() -> {
            db().getSyncDao().insertWorker(new WorkerEntity(0L, UUID.randomUUID(), "Petra Kralova", "", ""));
            db().getSyncDao().insertWorker(new WorkerEntity(0L, UUID.randomUUID(), "Milan Horvat", "", ""));
        });
        // The record is made in the second construction, so its id differs from the site's.
        AppStartTest.createConstruction(activity, "Old Depot");
        openNewConstruction(activity, "Bridge");
        // button_add exists on several pages kept in the tree, so only the shown one is clicked.
        find(root, v -> v.getId() == R.id.button_add && v.isShown()).performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditRecordStepperFragment && AppStartTest.current(activity).getView() != null);

        // Params: the note through its dialog.
        find(root, v -> v.getId() == R.id.layout_note).performClick();
        // With null as previous, any showing dialog is accepted; the construction dialogs opened
        // earlier must no longer be showing for this to return the note dialog.
        Dialog noteDialog = latestDialog(null);
        ((EditText) find(noteDialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Concrete poured");
        ((AlertDialog) noteDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // contentEquals compares against the TextView's CharSequence, whatever its span type.
        AppStartTest.waitFor(() -> "Concrete poured".contentEquals(((TextView) find(root, v -> v.getId() == R.id.text_note)).getText()));
        // Nothing answers at openweathermap.url, so loading the weather ends in the app's message.
        find(root, v -> v instanceof Button && "Load".contentEquals(((Button) v).getText())).performClick();
        // The toast must carry exactly the app's no-internet weather string.
        String noWeather = activity.getString(R.string.no_internet_description_weather);
        AppStartTest.waitFor(() -> noWeather.equals(ShadowToast.getTextOfLatestToast()));

        // Descriptions: a new one through its dialog.
        next(root);
        find(root, v -> v.getId() == R.id.button_add && v.isShown()).performClick();
        // Passing the note dialog ensures that the description dialog, not the closed note dialog,
        // is returned.
        Dialog descriptionDialog = latestDialog(noteDialog);
        ((EditText) find(descriptionDialog.getWindow().getDecorView(), v -> v.getId() == R.id.input_description)).setText("Walls of the basement");
        ((AlertDialog) descriptionDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> find(root, text("Walls of the basement")) != null);
        // Two photos picked from the gallery join the description; the first is taken off again.
        for (String name : new String[]{"site.jpg", "yard.jpg"}) {
            // A real 40×30 JPEG is written to the cache directory so the picked file can be read
            // as an image.
            File image = new File(activity.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The child count is taken before each pick, and each pick must add exactly one
            // thumbnail.
            int before = ((ViewGroup) find(root, v -> v.getId() == R.id.flex_photos)).getChildCount();
            find(root, v -> v.getId() == R.id.icon_add_image && v.isShown()).performClick();
            // The ACTION_GET_CONTENT request is answered with the image file's Uri.
            AppStartTest.answerDocumentRequest(Intent.ACTION_GET_CONTENT, Uri.fromFile(image));
            AppStartTest.waitFor(() -> ((ViewGroup) find(root, v -> v.getId() == R.id.flex_photos)).getChildCount() == before + 1);
        }
        ((ViewGroup) find(root, v -> v.getId() == R.id.flex_photos)).getChildAt(0).findViewById(R.id.image_cancel).performClick();
        // Removing the first of the two photos leaves one, which matches the "1 photos" label and
        // the single stored photo checked later.
        AppStartTest.waitFor(() -> ((ViewGroup) find(root, v -> v.getId() == R.id.flex_photos)).getChildCount() == 1);

        // Workers: both join the construction from the pick dialog, are marked present and get
        // their own hours in their rows' dialogs.
        next(root);
        find(root, v -> v.getId() == R.id.button_add && v.isShown()).performClick();
        AlertDialog pickDialog = (AlertDialog) latestDialog(descriptionDialog);
        // Items 0 and 1 are both clicked, so both workers are chosen before the positive button
        // confirms.
        pickDialog.getListView().performItemClick(pickDialog.getListView().getChildAt(0), 0, 0);
        pickDialog.getListView().performItemClick(pickDialog.getListView().getChildAt(1), 1, 1);
        pickDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // previous tracks the last dialog used, so each later latestDialog waits for a new one.
        Dialog previous = pickDialog;
        // Each pair is a name and its hours; 8.25 + 6 gives the 14.25 sum checked on the details
        // screen.
        String[][] hoursOfWorkers = {{"Petra Kralova", "8.25"}, {"Milan Horvat", "6"}};
        for (String[] worker : hoursOfWorkers) {
            // Both rows are marked present before any hours are entered, since a row shows its
            // hours only once it is present.
            AppStartTest.waitFor(() -> row(root, worker[0]) != null);
            markPresent(root, worker[0]);
        }
        for (String[] worker : hoursOfWorkers) {
            // For workers the typed and shown text are the same; machines below show their unit
            // after the amount.
            previous = enterHours(root, worker[0], worker[1], worker[1], previous);
        }

        // Machines: the construction has none, so Add makes the first; then Add offers it in the
        // picker, whose Create makes the second. Both are picked into the record and each gets
        // its amount in its row's dialog.
        next(root);
        // The machines page's view is taken from its fragment, so later finds stay inside that
        // page.
        View machinesPage = AppStartTest.stepPage(activity, EditMachinesAttendanceFragment.class).getView();
        // The header names the machine column and the hours column.
        assertEquals("Machine", ((TextView) machinesPage.findViewById(R.id.label_entity_type)).getText().toString());
        assertEquals("Hours", ((TextView) machinesPage.findViewById(R.id.label_work)).getText().toString());
        // Each entry is a name, a unit and an amount; for example, 3.5 with h shows as "3.5 h".
        String[][] madeMachines = {{"Crane LTM", "h", "3.5"}, {"Dumper D6", "km", "42"}};
        for (String[] machine : madeMachines) {
            find(machinesPage, v -> v.getId() == R.id.button_add).performClick();
            Dialog machineDialog = latestDialog(previous);
            // The reference check singles out the first entry: the first Add, with no machines,
            // opens the machine dialog directly, while the second opens the picker, whose Create
            // button leads to it.
            if (machine != madeMachines[0]) {
                find(machineDialog.getWindow().getDecorView(), text("Create")).performClick();
                machineDialog = latestDialog(machineDialog);
            }
            ((EditText) find(machineDialog.getWindow().getDecorView(), v -> v.getId() == R.id.input_machine_name)).setText(machine[0]);
            ((EditText) find(machineDialog.getWindow().getDecorView(), v -> v.getId() == R.id.input_unit_of_measure)).setText(machine[1]);
            ((AlertDialog) machineDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The machine dialog becomes previous, so the next Add waits for a different dialog.
            previous = machineDialog;
            AppStartTest.waitFor(() -> row(root, machine[0]) != null);
        }
        find(machinesPage, v -> v.getId() == R.id.button_add).performClick();
        AlertDialog machinePicker = (AlertDialog) latestDialog(previous);
        // Both made machines are picked, then the picker is confirmed with its Save button.
        machinePicker.getListView().performItemClick(machinePicker.getListView().getChildAt(0), 0, 0);
        machinePicker.getListView().performItemClick(machinePicker.getListView().getChildAt(1), 1, 1);
        find(machinePicker.getWindow().getDecorView(), text("Save")).performClick();
        previous = machinePicker;
        for (String[] machine : madeMachines) {
            // The hours field shows only once a machine is in the record, so this wait confirms
            // the pick was saved.
            AppStartTest.waitFor(() -> row(root, machine[0]).findViewById(R.id.text_hours).isShown());
            // The shown text joins the amount and the unit, so 42 and km must appear as "42 km".
            previous = enterHours(root, machine[0], machine[2], machine[2] + " " + machine[1], previous);
        }

        // Materials: one through its dialog, saved into the record after the hours were entered.
        next(root);
        View materialsPage = AppStartTest.stepPage(activity, EditMaterialsFragment.class).getView();
        find(materialsPage, v -> v.getId() == R.id.button_add).performClick();
        // previous is the last machine hours dialog, so the material dialog is told apart from it.
        Dialog materialDialog = latestDialog(previous);
        ((EditText) find(materialDialog.getWindow().getDecorView(), v -> v.getId() == R.id.input_material_name)).setText("Sand");
        ((EditText) find(materialDialog.getWindow().getDecorView(), v -> v.getId() == R.id.input_material_amount)).setText("2");
        ((AlertDialog) materialDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The material's row must appear on the materials page before the stepper finishes.
        AppStartTest.waitFor(() -> find(materialsPage, text("Sand")) != null);

        // Finish: back on the records, which list the new one.
        next(root);
        // The last next finishes the stepper; the records list must show the description text and
        // a "1 photos" count.
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof RecordsTabsFragment
                && find(root, v -> v.getId() == R.id.text_description && "Walls of the basement".contentEquals(((TextView) v).getText())) != null
                && find(root, text("1 photos")) != null);
        // The record's details list every machine with its amount and unit, and every worker
        // with their hours and the sum.
        clickRow(find(root, text("Walls of the basement")));
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof RecordDetailsFragment && AppStartTest.current(activity).getView() != null);
        View details = AppStartTest.current(activity).getView();
        View machines = details.findViewById(R.id.card_machines);
        View workers = details.findViewById(R.id.card_workers);
        // 14.25 is the sum of the workers' 8.25 and 6 hours.
        AppStartTest.waitFor(() -> find(machines, text("Dumper D6")) != null && find(workers, text("Milan Horvat")) != null
                && "14.25".contentEquals(((TextView) workers.findViewById(R.id.text_hours_sum)).getText()));
        // Machines show the amount and the unit, while workers show bare hours.
        assertEquals("3.5 h", hoursOf(machines, "Crane LTM"));
        assertEquals("42 km", hoursOf(machines, "Dumper D6"));
        assertEquals("8.25", hoursOf(workers, "Petra Kralova"));
        assertEquals("6", hoursOf(workers, "Milan Horvat"));

        List<JobDetails> records = new ArrayList<>();
        List<Sample> attendance = new ArrayList<>();
        List<Double> amounts = new ArrayList<>();
        // The reads run inBackground and fill lists declared outside, because the lambda cannot
        // assign local variables.
        inBackground(() -> {
            // The record is looked up under Bridge's id rather than Old Depot's, so a record
            // stored under the wrong construction would not be found.
            records.addAll(db().getTagDao().getRecordsForProject(db().getEntryDao().getAll().stream()
                    .filter(site -> "Bridge".equals(site.name)).findFirst().get().constructionId));
            // The attendance samples are read with getEntriesByWorker using the record's id.
            attendance.addAll(db().getCacheDao().getEntriesByWorker(records.get(0).id));
            // getForRecord yields the machine amounts as each reading's value.
            db().getScheduleDao().getForRecord(records.get(0).id).forEach(reading -> amounts.add(reading.value));
        });
        assertEquals(1, records.size());
        JobDetails record = records.get(0);
        assertEquals("Concrete poured", record.note);
        assertEquals(1, record.descriptions.items.size());
        assertEquals("Walls of the basement", ((Description) record.descriptions.items.get(0)).getContent());
        assertEquals(1, ((Description) record.descriptions.items.get(0)).getPhotos().size());
        assertEquals("Sand", ((Material) record.materials.items.get(0)).getName());
        List<Double> hours = new ArrayList<>();
        attendance.forEach(sample -> hours.add(sample.value));
        // The values are sorted because the checks do not rely on the order of the stored rows.
        hours.sort(null);
        assertEquals(List.of(6.0, 8.25), hours);
        amounts.sort(null);
        assertEquals(List.of(3.5, 42.0), amounts);
    }

    /** Marks the row's entity present: its hours show. */
    static void markPresent(View root, String name) {
        // Clicking the presence checkbox marks the row present; the wait confirms its hours field
        // has appeared.
        row(root, name).findViewById(R.id.checkbox_presence).performClick();
        AppStartTest.waitFor(() -> row(root, name).findViewById(R.id.text_hours).isShown());
    }

    /** Enters the row's hours or amount in its dialog. */
    static Dialog enterHours(View root, String name, String typed, String shown, Dialog previous) {
        // A click on the row opens its hours dialog, which must differ from previous.
        row(root, name).performClick();
        Dialog hoursDialog = latestDialog(previous);
        ((EditText) find(hoursDialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText(typed);
        ((AlertDialog) hoursDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row's shown hours must equal shown, which may include a unit.
        AppStartTest.waitFor(() -> shown.contentEquals(((TextView) row(root, name).findViewById(R.id.text_hours)).getText()));
        return hoursDialog;
    }

    /** The list row that shows the name, once the step lists are laid out, or null. */
    static View row(View root, String name) {
        // The predicate never matches; it only visits every view and lays out each recycler so its
        // rows are bound before the text search.
        find(root, v -> {
            if (v.getId() == R.id.recycler) {
                AppStartTest.layOut(v);
            }
            return false;
        });
        View found = find(root, text(name));
        // A null result means no row shows the name yet, which the callers poll on.
        return found == null ? null : rowOf(found);
    }

    /** The hours shown in the row of the card that names the entity. */
    static String hoursOf(View card, String name) {
        // The helper climbs from the name until an ancestor contains text_hours; that ancestor is
        // the entity's row in the card.
        View row = find(card, text(name));
        while (row.findViewById(R.id.text_hours) == null) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(R.id.text_hours)).getText().toString();
    }

    @Test
    public void editedNoteReplacesTheStoredOne() throws Exception {
        AppActivity activity = AppStartTest.start();
        View root = activity.getWindow().getDecorView();
        setPremium();
        // This test creates no second construction, so the record's construction is the first
        // entry read back later.
        openNewConstruction(activity, "Tower");
        // A record is made by the add button; leaving its stepper keeps it in the list.
        find(root, v -> v.getId() == R.id.button_add && v.isShown()).performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditRecordStepperFragment && AppStartTest.current(activity).getView() != null);
        // Leaving the new record's stepper at once still leaves the record in the list, where its
        // more icon appears.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.waitFor(() -> find(root, v -> v.getId() == R.id.image_more && v.isShown()) != null);

        // The row's menu offers Edit, which opens the stepper on that record.
        find(root, v -> v.getId() == R.id.image_more && v.isShown()).performClick();
        // Item 0 of the row's menu is Edit.
        AlertDialog options = (AlertDialog) latestDialog(null);
        options.getListView().performItemClick(options.getListView().getChildAt(0), 0, 0);
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditRecordStepperFragment && AppStartTest.current(activity).getView() != null);
        find(root, v -> v.getId() == R.id.layout_note).performClick();
        Dialog noteDialog = latestDialog(options);
        ((EditText) find(noteDialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Roof finished");
        ((AlertDialog) noteDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> "Roof finished".contentEquals(((TextView) find(root, v -> v.getId() == R.id.text_note)).getText()));
        // Five next presses move through the remaining pages and finish, the same count the first
        // test uses after the Params page.
        for (int page = 0; page < 5; page++) {
            next(root);
        }
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof RecordsTabsFragment);

        List<JobDetails> records = new ArrayList<>();
        // The editor saves the record in the background as it closes.
        AppStartTest.waitFor(() -> {
            records.clear();
            inBackground(() -> records.addAll(db().getTagDao().getRecordsForProject(db().getEntryDao().getAll().get(0).constructionId)));
            return records.size() == 1 && "Roof finished".equals(records.get(0).note);
        });
    }

    /** Creates a construction from the list's "Add construction" row and opens its records. */
    static void openNewConstruction(AppActivity activity, String title) {
        View root = activity.getWindow().getDecorView();
        // The helper waits for the Add construction row, then clicks it through clickRow.
        AppStartTest.waitFor(() -> find(root, v -> v.getId() == R.id.text_add_construction) != null);
        clickRow(find(root, v -> v.getId() == R.id.text_add_construction));
        Dialog dialog = latestDialog(null);
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText(title);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A new construction opens its editing stepper; leaving it goes back to the list.
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditConstructionStepperFragment);
        // A new construction opens its editing stepper; back returns to the list, where the title
        // is then clicked to open its records.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.waitFor(() -> find(root, text(title)) != null);
        clickRow(find(root, text(title)));
        // The records page is ready once its add button is shown.
        AppStartTest.waitFor(() -> find(root, v -> v.getId() == R.id.button_add && v.isShown()) != null);
    }

    /** Goes to the stepper's next page (or finishes on the last). */
    static void next(View root) {
        // button_next is found without an isShown check, so the first one in tree order is
        // clicked.
        find(root, v -> v.getId() == R.id.button_next).performClick();
        // The condition already holds, so this call only gives waitFor's wait step one pass after
        // the click.
        AppStartTest.waitFor(() -> true);
    }

    /** The dialog shown after the given one. */
    static Dialog latestDialog(Dialog previous) {
        // The helper waits for a dialog that is showing and is a different object from previous;
        // null as previous accepts any showing dialog.
        AppStartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The test, not the app, unlocks the premium features (the billing stand-in answers unpaid). */
    static void setPremium() {
        EntitlementRepository entitlements = component().entitlementRepository.get();
        entitlements.saveEntitlement(Entitlement.PREMIUM);
        // The wait lasts until the repository's subject reports PREMIUM, so later pages read the
        // unlocked state.
        AppStartTest.waitFor(() -> entitlements.subject.getValue() == Entitlement.PREMIUM);
    }

    /** The list row holding the view. */
    static View rowOf(View view) {
        View row = view;
        // The climb stops at the direct child of the nearest RecyclerView, or at the top of the
        // tree when no RecyclerView contains the view.
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Clicks the list row holding the view (the row's own listener, else the view's). */
    static void clickRow(View view) {
        View row = rowOf(view);
        // performClick returns false when the row has no click listener; in that case the view
        // itself is clicked.
        if (!row.performClick()) {
            view.performClick();
        }
    }

    static Predicate<View> text(String text) {
        // contentEquals lets the match work for any CharSequence text, including styled text.
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }
}
