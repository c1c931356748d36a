package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.component;
import static net.valnetra.buildo.AppStartTest.db;
import static net.valnetra.buildo.AppStartTest.inBackground;
import static net.valnetra.buildo.AppStartTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.EditRecordStepperFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: creating a record through EditRecordStepperFragment. */
@RunWith(RobolectricTestRunner.class)
public class EditRecordJobTest {

    @Test
    public void newRecordIsStoredWithNoteDescriptionAndAttendance() throws Exception {
        AppActivity activity = AppStartTest.start();
        View root = activity.getWindow().getDecorView();
        setPremium();
        long[] workerId = new long[1];
        inBackground(() -> workerId[0] = db().getSyncDao().insertWorker(new WorkerEntity(0L, UUID.randomUUID(), "John Mason", "", "")));
        openNewConstruction(activity, "Bridge");
        find(root, v -> v.getId() == R.id.button_add && v.isShown()).performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditRecordStepperFragment && AppStartTest.current(activity).getView() != null);

        // Params: the note through its dialog.
        find(root, v -> v.getId() == R.id.layout_note).performClick();
        Dialog noteDialog = latestDialog(null);
        ((EditText) find(noteDialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Concrete poured");
        ((AlertDialog) noteDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> "Concrete poured".contentEquals(((TextView) find(root, v -> v.getId() == R.id.text_note)).getText()));
        // Nothing answers at openweathermap.url, so loading the weather ends in the app's message.
        find(root, v -> v instanceof Button && "Load".contentEquals(((Button) v).getText())).performClick();
        String noWeather = activity.getString(R.string.no_internet_description_weather);
        AppStartTest.waitFor(() -> noWeather.equals(ShadowToast.getTextOfLatestToast()));

        // Descriptions: a new one through its dialog.
        next(root);
        find(root, v -> v.getId() == R.id.button_add && v.isShown()).performClick();
        Dialog descriptionDialog = latestDialog(noteDialog);
        ((EditText) find(descriptionDialog.getWindow().getDecorView(), v -> v.getId() == R.id.input_description)).setText("Walls of the basement");
        ((AlertDialog) descriptionDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> find(root, text("Walls of the basement")) != null);
        // A photo picked from the gallery joins the description.
        File image = new File(activity.getCacheDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        find(root, v -> v.getId() == R.id.icon_add_image && v.isShown()).performClick();
        AppStartTest.answerDocumentRequest(Intent.ACTION_GET_CONTENT, Uri.fromFile(image));
        AppStartTest.waitFor(() -> ((ViewGroup) find(root, v -> v.getId() == R.id.flex_photos)).getChildCount() == 1);

        // Workers: the worker joins the construction from the pick dialog and is marked present.
        next(root);
        find(root, v -> v.getId() == R.id.button_add && v.isShown()).performClick();
        AlertDialog pickDialog = (AlertDialog) latestDialog(descriptionDialog);
        pickDialog.getListView().performItemClick(pickDialog.getListView().getChildAt(0), 0, 0);
        pickDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> find(root, text("John Mason")) != null);
        find(root, v -> v.getId() == R.id.checkbox_presence).performClick();
        AppStartTest.waitFor(() -> find(root, v -> v.getId() == R.id.text_hours && v.isShown()) != null);

        // Machines: the construction has none, so the add button makes one; it is marked present
        // and its hours are entered in its row's dialog.
        next(root);
        find(root, v -> v.getId() == R.id.button_add && v.isShown()).performClick();
        Dialog machineDialog = latestDialog(pickDialog);
        ((EditText) find(machineDialog.getWindow().getDecorView(), v -> v.getId() == R.id.input_machine_name)).setText("Excavator");
        ((AlertDialog) machineDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> find(root, text("Excavator")) != null);
        rowOf(find(root, text("Excavator"))).findViewById(R.id.checkbox_presence).performClick();
        AppStartTest.waitFor(() -> rowOf(find(root, text("Excavator"))).findViewById(R.id.text_hours).isShown());
        rowOf(find(root, text("Excavator"))).performClick();
        Dialog hoursDialog = latestDialog(machineDialog);
        ((EditText) find(hoursDialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("6");
        ((AlertDialog) hoursDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> "6".contentEquals(((TextView) rowOf(find(root, text("Excavator"))).findViewById(R.id.text_hours)).getText()));

        // Materials, finish: back on the records, which list the new one.
        next(root);
        next(root);
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof RecordsTabsFragment
                && find(root, v -> v.getId() == R.id.text_description && "Walls of the basement".contentEquals(((TextView) v).getText())) != null
                && find(root, text("1 photos")) != null);
        // The record's details show the machine with its hours.
        clickRow(find(root, text("Walls of the basement")));
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof RecordDetailsFragment && AppStartTest.current(activity).getView() != null);
        View machines = AppStartTest.current(activity).getView().findViewById(R.id.card_machines);
        AppStartTest.waitFor(() -> find(machines, text("Excavator")) != null && "6".contentEquals(((TextView) machines.findViewById(R.id.text_hours)).getText()));

        List<JobDetails> records = new ArrayList<>();
        List<Sample> attendance = new ArrayList<>();
        inBackground(() -> {
            records.addAll(db().getTagDao().getRecordsForProject(db().getEntryDao().getAll().get(0).constructionId));
            attendance.addAll(db().getCacheDao().getEntriesByWorker(workerId[0]));
        });
        assertEquals(1, records.size());
        JobDetails record = records.get(0);
        assertEquals("Concrete poured", record.note);
        assertEquals(1, record.descriptions.items.size());
        assertEquals("Walls of the basement", ((Description) record.descriptions.items.get(0)).getContent());
        assertEquals(1, ((Description) record.descriptions.items.get(0)).getPhotos().size());
        assertEquals(1, attendance.size());
        assertEquals(record.id, attendance.get(0).endTime);
        assertTrue(attendance.get(0).value > 0);
    }

    @Test
    public void editedNoteReplacesTheStoredOne() throws Exception {
        AppActivity activity = AppStartTest.start();
        View root = activity.getWindow().getDecorView();
        setPremium();
        openNewConstruction(activity, "Tower");
        // A record is made by the add button; leaving its stepper keeps it in the list.
        find(root, v -> v.getId() == R.id.button_add && v.isShown()).performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditRecordStepperFragment && AppStartTest.current(activity).getView() != null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.waitFor(() -> find(root, v -> v.getId() == R.id.image_more && v.isShown()) != null);

        // The row's menu offers Edit, which opens the stepper on that record.
        find(root, v -> v.getId() == R.id.image_more && v.isShown()).performClick();
        AlertDialog options = (AlertDialog) latestDialog(null);
        options.getListView().performItemClick(options.getListView().getChildAt(0), 0, 0);
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditRecordStepperFragment && AppStartTest.current(activity).getView() != null);
        find(root, v -> v.getId() == R.id.layout_note).performClick();
        Dialog noteDialog = latestDialog(options);
        ((EditText) find(noteDialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Roof finished");
        ((AlertDialog) noteDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStartTest.waitFor(() -> "Roof finished".contentEquals(((TextView) find(root, v -> v.getId() == R.id.text_note)).getText()));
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
        AppStartTest.waitFor(() -> find(root, v -> v.getId() == R.id.text_add_construction) != null);
        clickRow(find(root, v -> v.getId() == R.id.text_add_construction));
        Dialog dialog = latestDialog(null);
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText(title);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A new construction opens its editing stepper; leaving it goes back to the list.
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof EditConstructionStepperFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.waitFor(() -> find(root, text(title)) != null);
        clickRow(find(root, text(title)));
        AppStartTest.waitFor(() -> find(root, v -> v.getId() == R.id.button_add && v.isShown()) != null);
    }

    /** Goes to the stepper's next page (or finishes on the last). */
    static void next(View root) {
        find(root, v -> v.getId() == R.id.button_next).performClick();
        AppStartTest.waitFor(() -> true);
    }

    /** The dialog shown after the given one. */
    static Dialog latestDialog(Dialog previous) {
        AppStartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The test, not the app, unlocks the premium features (the billing stand-in answers unpaid). */
    static void setPremium() {
        EntitlementRepository entitlements = component().entitlementRepository.get();
        entitlements.saveEntitlement(Entitlement.PREMIUM);
        AppStartTest.waitFor(() -> entitlements.subject.getValue() == Entitlement.PREMIUM);
    }

    /** The list row holding the view. */
    static View rowOf(View view) {
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Clicks the list row holding the view (the row's own listener, else the view's). */
    static void clickRow(View view) {
        View row = rowOf(view);
        if (!row.performClick()) {
            view.performClick();
        }
    }

    static Predicate<View> text(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }
}
