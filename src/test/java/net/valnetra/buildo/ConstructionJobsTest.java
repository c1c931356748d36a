/*
 * Robolectric tests that drive the construction list and the construction editor through the real
 * activity by clicking views and dialogs, then check both the screen and the stored rows. Each
 * test starts the app with AppStartTest.start and creates a construction through
 * openNewConstructionDialog. It then polls with AppStartTest.waitFor until the UI or the DAO
 * reaches the expected state, because saves and list binding finish later. The static helpers
 * search view trees that collect flattens depth-first. Because the stepper keeps other pages'
 * views in the tree, lookups such as shownView and checked also test isShown.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.db;
import static net.valnetra.buildo.AppStartTest.inBackground;
import static net.valnetra.buildo.AppStartTest.dialogAfter;
import static net.valnetra.buildo.AppStartTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.addresssearch.AddressSearchActivity;
import app.construction.ConstructionOptionsFragment;
import app.core.AppComponent;
import app.core.BaseApplication;
import app.data.dao.ConstructionDao;
import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;

/**
 * The class has no fixtures: every test starts its own activity, and the static helpers below are
 * the only code the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructionJobsTest {

    /** Job 2: "Add construction" opens the new-construction dialog; the saved title shows in the list. */
    @Test
    public void createdConstructionShowsInTheList() {
        // findText returns null until some view in the list shows the text, so each wait here
        // polls for the row to appear rather than checking once.
        AppActivity activity = AppStartTest.start();
        AlertDialog dialog = openNewConstructionDialog(activity);
        editText(dialog).setText("Bridge over the river");
        // The positive button saves the construction; the test does not check that the dialog
        // closes, and waits for the editor fragment instead.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Creating opens the new construction's editor; back from it shows the list.
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditConstructionStepperFragment);
        // Back goes through the OnBackPressedDispatcher, so the fragment's registered back
        // callbacks run and return to the list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The list is bound after the save, so the new title is polled for.
        AppStartTest.waitFor(() -> findText(list(activity), "Bridge over the river") != null);
    }

    /** Job 2's rule: a blank title is refused (save disabled, nothing created). */
    @Test
    public void blankTitleIsRefused() {
        AppActivity activity = AppStartTest.start();
        AlertDialog dialog = openNewConstructionDialog(activity);
        EditText title = editText(dialog);
        // A non-blank value is set first, so the whitespace-only value that follows is a change
        // from valid text to blank.
        title.setText("x");
        title.setText("   ");
        // Whitespace-only text counts as blank: the field carries an error and the positive button
        // is disabled, so nothing can be created.
        assertNotNull(title.getError());
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    }

    /**
     * Job 3: the row's options, Edit; a new title typed in the Title option's dialog and an address
     * picked in the address search for Locality are stored and shown in the editor and the list.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone's height: the search's map and labels leave the list room
    public void editedTitleAndLocalityAreStored() {
        // These are the same creation steps as in createdConstructionShowsInTheList and leave one
        // construction titled Tower A to edit.
        AppActivity activity = AppStartTest.start();
        AlertDialog create = openNewConstructionDialog(activity);
        editText(create).setText("Tower A");
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditConstructionStepperFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.waitFor(() -> findText(list(activity), "Tower A") != null);

        // findText yields the TextView inside the row; climbing parents until the direct child of
        // the RecyclerView gives the row view that holds the options icon.
        View row = findText(list(activity), "Tower A");
        while (row.getParent() != list(activity)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.image_construction_options).performClick();
        // The options icon shows a list AlertDialog whose items are laid out later, so the test
        // waits for list children before clicking.
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        AppStartTest.waitFor(() -> options.getListView().getChildCount() > 0);
        // Item 0 is the Edit entry, as the test's doc describes; performItemClick fires the list's
        // item listener for that position.
        options.getListView().performItemClick(options.getListView().getChildAt(0), 0, 0);
        // The editor is ready once its construction section shows the Locality caption.
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditConstructionStepperFragment
                && findText(activity.findViewById(R.id.section_construction), "Locality") != null);

        // The DAO is taken from the options page's own view model, so the checks read through the
        // repository the editor writes with.
        ConstructionDao dao = AppStartTest.stepPage(activity, ConstructionOptionsFragment.class).viewModel.repository.constructionDao;

        option(activity, R.id.section_construction, "Title").performClick();
        // shown() waits, so any prefill applied on show has already run before the new title
        // overwrites it.
        AlertDialog title = shown();
        editText(title).setText("Tower B");
        title.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both the stored row and the section's label must show Tower B; get(0) is the
        // construction created above.
        AppStartTest.waitFor(() -> "Tower B".equals(dao.getAll().get(0).name)
                && findText(activity.findViewById(R.id.section_construction), "Tower B") != null);

        option(activity, R.id.section_construction, "Locality").performClick();
        // Locality starts AddressSearchActivity for a result; Robolectric records the intent
        // instead of launching it, so the test builds that activity from the same intent.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressSearchActivity.class.getName(), request.intent.getComponent().getClassName());
        // An address that no predictor knows is offered as typed; a tap on the map places it there.
        ShadowGeocoder.setIsPresent(false);
        // setup() takes the activity through create, start and resume, so its views and map exist
        // before text is typed.
        AddressSearchActivity search = Robolectric.buildActivity(AddressSearchActivity.class, request.intent).setup().get();
        ((EditText) search.findViewById(R.id.input_address)).setText("Stavebna 12, Presov");
        RecyclerView predictions = search.findViewById(R.id.recycler_predictions);
        // The typed address comes back as a prediction row; the test waits for that row and taps
        // it.
        AppStartTest.waitFor(() -> findText(predictions, "Stavebna 12, Presov") != null);
        AppStartTest.clickText(predictions, "Stavebna 12, Presov");
        View select = search.findViewById(R.id.button_select);
        ((ViewGroup) search.findViewById(R.id.map)).getChildAt(0).performClick();
        // Select becomes enabled only after the map tap places the location; the placed
        // coordinates are then read from the view model's uiState.d().
        AppStartTest.waitFor(select::isEnabled);
        assertTrue(search.getMarker().isVisible());
        LatLng placed = search.getViewModel().uiState.d().getLatLng();
        select.performClick();
        // The search's result code and intent are handed back to the editor's activity, as the
        // system would when the search finishes, which delivers the address to the editor.
        shadowOf(activity).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppStartTest.waitFor(() -> "Stavebna 12, Presov".equals(dao.getAll().get(0).locality.address)
                && findText(activity.findViewById(R.id.section_construction), "Stavebna 12, Presov") != null);
        // The stored coordinates must equal the point placed by the map tap to within 1e-9.
        assertEquals(placed.latitude, dao.getAll().get(0).locality.latitude, 1e-9);
        assertEquals(placed.longitude, dao.getAll().get(0).locality.longitude, 1e-9);
        // Saving the locality must leave the earlier title change in place.
        assertEquals("Tower B", dao.getAll().get(0).name);

        // Back on the list, the row must show both the new title and the picked address.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.waitFor(() -> findText(list(activity), "Tower B") != null
                && findText(list(activity), "Stavebna 12, Presov") != null);
    }

    /**
     * Job 3: the editor's workers page adds a new worker through its add dialog (linked to the
     * construction), the machines page a new machine through its add dialog, ticked to link it.
     */
    @Test
    public void workersAndMachinesInAConstruction() throws Exception {
        AppActivity activity = AppStartTest.start();
        View root = activity.getWindow().getDecorView();
        AlertDialog create = openNewConstructionDialog(activity);
        editText(create).setText("Hall C");
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditConstructionStepperFragment
                && findText(root, "Locality") != null);
        // The construction just created is the first entry; its id keys the later link queries.
        long constructionId = db().getEntryDao().getAll().get(0).constructionId;

        // Page 2, workers: add one through the worker dialog.
        next(root);
        // The add button exists on more than one page in the tree, so shownView picks the one on
        // the workers page.
        AppStartTest.waitFor(() -> shownView(root, R.id.button_add_member) != null);
        // dialogAfter runs the click and returns the dialog that the click brings up.
        AlertDialog worker = dialogAfter(() -> shownView(root, R.id.button_add_member).performClick());
        editText(worker).setText("Petr Kral");
        worker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> checked(root, "Petr Kral"));
        List<String> workers = new ArrayList<>();
        // The tick shows at once; the link is stored in the background.
        AppStartTest.waitFor(() -> {
            // Clearing the list on each poll keeps a retry from appending to the previous read.
            workers.clear();
            // The workers linked to the construction are read through getMachine(constructionId),
            // run via inBackground rather than on the test's thread.
            inBackground(() -> db().getPageDao().getMachine(constructionId).workers.forEach(w -> workers.add(w.getName())));
            return workers.equals(List.of("Petr Kral"));
        });

        // Page 3, machines: add one through the machine dialog, then tick it.
        next(root);
        // Waiting also for Petr Kral to be absent confirms that the workers page has given way to
        // the machines page before its add button is used.
        AppStartTest.waitFor(() -> shownView(root, R.id.button_add_member) != null && findText(root, "Petr Kral") == null);
        AlertDialog machine = dialogAfter(() -> shownView(root, R.id.button_add_member).performClick());
        ((EditText) machine.findViewById(R.id.input_machine_name)).setText("Crane");
        ((EditText) machine.findViewById(R.id.input_unit_of_measure)).setText("h");
        machine.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The new machine's row appears unticked; its checkbox is a sibling of the name's TextView
        // and is clicked to link the machine.
        AppStartTest.waitFor(() -> findText(root, "Crane") != null);
        ((View) findText(root, "Crane").getParent()).findViewById(R.id.checkbox).performClick();
        AppStartTest.waitFor(() -> checked(root, "Crane"));
        List<String> machines = new ArrayList<>();
        AppStartTest.waitFor(() -> {
            machines.clear();
            // The linked machines are read from getReport(constructionId), and the test expects
            // exactly Crane.
            inBackground(() -> db().getHistoryDao().getReport(constructionId).machines.forEach(m -> machines.add(m.getName())));
            return machines.equals(List.of("Crane"));
        });
    }

    /** Goes to the stepper's next page. */
    static void next(View root) {
        shownView(root, R.id.button_next).performClick();
        // The condition already holds, so this call only gives waitFor's wait step one pass after
        // the click.
        AppStartTest.waitFor(() -> true);
    }

    /** The shown view with the id (the stepper keeps other pages' views). */
    static View shownView(View root, int id) {
        // The search runs in depth-first tree order, so the first shown view with the id wins; it
        // returns null when none is shown.
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v.getId() == id && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** Whether the member row with the name is shown ticked. */
    static boolean checked(View root, String name) {
        // This assumes the name's TextView and the checkbox share a parent; a missing or hidden
        // name gives false.
        View text = findText(root, name);
        return text != null && text.isShown()
                && ((android.widget.CheckBox) ((View) text.getParent()).findViewById(R.id.checkbox)).isChecked();
    }

    /**
     * The helper waits for the Add construction row, climbs to the row view and clicks it, then
     * waits until the newest dialog is a showing AlertDialog and returns it.
     */
    static AlertDialog openNewConstructionDialog(AppActivity activity) {
        AppStartTest.waitFor(() -> findText(list(activity), "Add construction") != null);
        View add = findText(list(activity), "Add construction");
        while (add.getParent() != list(activity)) {
            add = (View) add.getParent();
        }
        add.performClick();
        AppStartTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The latest dialog, once its show (and the prefill that runs on show) has been handled. */
    static AlertDialog shown() {
        // The condition already holds, so this call only gives waitFor's wait step one pass before
        // the latest dialog is read.
        AppStartTest.waitFor(() -> true);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The row of the editor's section whose caption is the given text. */
    static View option(AppActivity activity, int section, String caption) {
        // The caption's parent is taken as the clickable row; the call throws NullPointerException
        // if the section has no such caption.
        return (View) findText(activity.findViewById(section), caption).getParent();
    }

    static RecyclerView list(AppActivity activity) {
        return activity.findViewById(R.id.recycler_construction_list);
    }

    /**
     * The helper returns the first EditText in depth-first order, which for a dialog with several
     * fields is the earliest in the tree, and fails the test if there is none.
     */
    static EditText editText(Dialog dialog) {
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof EditText) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no EditText in the dialog");
    }

    /**
     * This is a pre-order walk: each view is added before its children, and the walk recurses into
     * every ViewGroup.
     */
    static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
