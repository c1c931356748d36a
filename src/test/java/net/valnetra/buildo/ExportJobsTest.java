/*
 * Robolectric UI tests that seed a database, drive the app's export menus and check what each
 * export produced. Every test first calls start() to store one construction with its workers,
 * machines and two records. It then picks a format through exportAs, runs the started foreground
 * service by hand with runStartedService, and reads the result. That result is either the HTML
 * page in the cache's exports folder or the XLSX zip read back as text. PDF exports stop at the
 * print framework, where the two shadows keep the print name, adapter and view in static fields.
 * finishPrint calls onFinish on that adapter so the progress screen can complete.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.component;
import static net.valnetra.buildo.AppStartTest.answerDocumentRequest;
import static net.valnetra.buildo.AppStartTest.clickText;
import static net.valnetra.buildo.AppStartTest.findText;
import static net.valnetra.buildo.AppStartTest.layOut;
import static net.valnetra.buildo.AppStartTest.current;
import static net.valnetra.buildo.AppStartTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.entitlement.Entitlement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import net.valnetra.buildo.tasks.foreground.ForegroundTaskHandlerService;
import tf.ActivityHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.construction2.ConstructionEntity;
import app.core.AppComponent;
import app.database.DaoComponents;
import entity.Usage;
import model.JobDetails;
import model.Sample;
import model.TimeSpan;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.attendance.machines.RenlaViaFragment;
import net.valnetra.buildo.ui.scope.attendance.workers.WorkerAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Jobs 10 to 12: attendance reports, export of records, export of data from the settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ExportJobsTest.PrintingWebView.class, ExportJobsTest.PrintingManager.class})
public class ExportJobsTest {

    // Set by start() from AppStartTest.start(), so start() must run before any helper that reads
    // views through it.
    AppActivity activity;

    /**
     * Job 10: the workers' and the machines' attendance over the chosen days go out as PDFs, each
     * listing its own kind; a worker's and a machine's attendance lists show the record's hours and
     * amount.
     */
    @Test
    public void attendanceOfWorkerAndMachine() throws Exception {
        start();
        openDrawerItem(R.id.workersFragment);
        exportAs("PDF", null);
        runStartedService();
        // The export is checked only once the app has passed an adapter to PrintManager.print,
        // which the PrintingManager shadow records.
        waitFor(() -> PrintingManager.printed != null);
        String html = exportedPage("workers_attendance.html");
        // Both ends of the range heading are expected to be today, so the date-range dialog is
        // accepted with its defaults.
        String today = dates.DateFormatter.formatDate(LocalDate.now());
        // Hours are stored in start() as 750/100.0 = 7.5 for Anna and 625/100.0 = 6.25 for Ben,
        // and the report shows them as hours and minutes: 7:30 and 6:15.
        assertTrue(html, html.contains("Workers: " + today + " – " + today) && html.contains("<th>Anna Nova</th>")
                && html.contains("<th>Ben Stone</th>") && html.contains("<td>7:30</td>") && html.contains("<td>6:15</td>"));
        // The workers' report must list workers only, so the crane's name must not appear.
        assertTrue(html, !html.contains("Crane"));
        // Completes the print so that the progress screen leaves before the next drawer
        // navigation.
        finishPrint();

        clickRowWith("Anna Nova");
        waitFor(() -> current(activity) instanceof WorkerAttendanceFragment && texts(screen()).contains("Bridge"));
        List<String> worker = texts(screen());
        // Either decimal separator is accepted, so the check holds under locales that print 7,5.
        assertTrue(worker.toString(), worker.stream().anyMatch(t -> t.contains("7.5") || t.contains("7,5")));

        // The machines' list PDF, for the construction picked first, lists the machines with their units.
        openDrawerItem(R.id.machinesFragment);
        // Cleared so that the wait below cannot pass on the adapter captured from the workers'
        // print.
        PrintingManager.printed = null;
        exportAs("PDF", null);
        runStartedService();
        waitFor(() -> PrintingManager.printed != null);
        html = exportedPage("machines_attendance.html");
        assertTrue(html, html.contains("Machines: " + today + " – " + today) && html.contains("<th>Crane</th>")
                && html.contains("<th>Dumper</th>") && html.contains("<td>12 m3</td>") && html.contains("<td>42 km</td>"));
        assertTrue(html, !html.contains("Anna Nova"));
        finishPrint();

        clickRowWith("Crane");
        waitFor(() -> current(activity) instanceof RenlaViaFragment && texts(screen()).contains("Bridge"));
        List<String> machine = texts(screen());
        // The amount and the unit may share one text view, so both are looked for in a single
        // text.
        assertTrue(machine.toString(), machine.stream().anyMatch(t -> t.contains("12") && t.contains("m3")));
    }

    /** Job 11: the construction's records go out as a PDF, and a picked record is e-mailed with its photo. */
    @Test
    public void recordsPdfAndEmailWithPhoto() throws Exception {
        start();
        clickRowWith("Bridge");
        String day = dates.DateFormatter.formatDate(LocalDate.now());
        // Both records are scheduled today, so a row showing today's formatted date marks the
        // loaded records list.
        waitFor(() -> current(activity) instanceof RecordsTabsFragment && rowWith(screen(), day) != null);

        // The PDF: the records' page, loaded into a WebView, goes to the print framework.
        File exports = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exports");
        // With a null target exportAs ticks the include-photos box, which is why the page must
        // reference sand.jpg and the file must be copied.
        exportAs("PDF", null);
        runStartedService();
        waitFor(() -> PrintingManager.printed != null);
        assertEquals("Buildo PDF export", PrintingManager.title);
        // ShadowWebView keeps the last URL passed to loadUrl, showing that the page was loaded
        // from the exported file's URI.
        assertEquals(Uri.fromFile(new File(exports, "records.html")).toString(), shadowOf(PrintingWebView.printedView).getLastLoadedUrl());
        String html = exportedPage("records.html");
        // Concrete poured and Sand belong to the later record and Formwork set to the earlier one,
        // so both records are on the page.
        assertTrue(html, html.contains("Bridge") && html.contains("Concrete poured") && html.contains("Anna Nova")
                && html.contains("Formwork set") && html.contains("<img src=\"sand.jpg\">"));
        assertTrue(new File(exports, "sand.jpg").exists());

        // The export goes on until the print framework finishes the document; the progress screen
        // then goes back to the records a second later.
        waitFor(() -> true);
        assertTrue(!"100%".equals(((TextView) screen().findViewById(R.id.text_percent)).getText().toString()));
        finishPrint();
        waitFor(() -> current(activity) instanceof RecordsTabsFragment && rowWith(screen(), day) != null);

        // With premium, the same records as XLSX into the file the user picks.
        component().entitlementRepository.get().saveEntitlement(Entitlement.PREMIUM);
        File xlsx = new File(RuntimeEnvironment.getApplication().getCacheDir(), "records.xlsx");
        exportAs("XLSX", xlsx);
        String sheets = xlsxText(xlsx);
        // The material name arrives as a string cell and Anna's hours as the numeric value
        // 750/100.0 = 7.5.
        assertTrue("records sheets", sheets.contains("<t>Sand</t>") && sheets.contains("<v>7.5</v>"));
        // The XLSX export's progress screen reaches "done" too and goes back to the records by itself.
        waitFor(() -> "100%".equals(((android.widget.TextView) screen().findViewById(R.id.text_percent)).getText().toString()));
        // Advances the main looper by the one-second delay after which the progress screen returns
        // to the records.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> current(activity) instanceof RecordsTabsFragment && rowWith(screen(), day) != null);

        // The later record's recipients are left unsent; then the earlier record's "more" button,
        // then "Select": the recipients (the investor and the workers with an e-mail), where the
        // investor and Anna are ticked, send.
        for (boolean later : new boolean[]{true, false}) {
            View row = findText(screen(), "Formwork set");
            // Climbs from the matching text view to the row, which is the RecyclerView's direct
            // child.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            if (later) {
                RecyclerView records = (RecyclerView) row.getParent();
                // With exactly two rows, the other row is child 1 when the Formwork set row is
                // child 0, else child 0.
                row = records.getChildAt(records.getChildAt(0) == row ? 1 : 0);
            }
            row.findViewById(R.id.image_more).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Position 1 of the "more" dialog is the Select entry that opens the recipients.
            options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
            waitFor(() -> current(activity) instanceof PickConstructionEmailsFragment
                    && texts(screen()).containsAll(List.of("City", "Anna Nova", "Ben Stone")));
            if (later) {
                // Going back from the recipients leaves that record unsent.
                activity.getOnBackPressedDispatcher().onBackPressed();
                waitFor(() -> current(activity) instanceof RecordsTabsFragment && findText(screen(), "Formwork set") != null);
            }
        }
        assertTrue(texts(screen()).toString(), !texts(screen()).contains("Carl Bare"));
        clickText(screen(), "City");
        // Only the investor and Anna are ticked, so Ben's address must not be among the
        // recipients.
        clickText(screen(), "Anna Nova");
        screen().findViewById(R.id.button_send).performClick();

        // The e-mail, once the app starts it (earlier started activities, such as the document
        // picker's, are passed over).
        Intent[] sent = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the loop drains earlier starts
        // such as the document picker's until a SEND_MULTIPLE appears.
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && Intent.ACTION_SEND_MULTIPLE.equals(next.getAction())) {
                sent[0] = next;
            }
            return sent[0] != null;
        });
        Intent email = sent[0];
        // The recipients are expected in this order: the investor first, then Anna.
        assertEquals(List.of("investor@example.com", "anna@example.com"), List.of(email.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT), email.getStringExtra(Intent.EXTRA_SUBJECT).contains("Bridge"));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT), email.getStringExtra(Intent.EXTRA_TEXT).contains("Formwork set"));
        List<Uri> attachments = email.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, attachments.size());
        // The earlier record's only photo is gravel.jpg on its description; sand.jpg belongs to
        // the later record's material and must not be attached.
        assertTrue(attachments.toString(), attachments.get(0).toString().endsWith("gravel.jpg"));
    }

    /**
     * Job 12: with premium, the workers' and the machines' data go out as XLSX files (from their
     * lists; the settings' ExportDataViewModel itself only writes the backup zip of job 13).
     */
    @Test
    public void xlsxOfWorkersAndMachines() throws Exception {
        start();
        component().entitlementRepository.get().saveEntitlement(Entitlement.PREMIUM);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();

        openDrawerItem(R.id.workersFragment);
        File workers = new File(dir, "workers.xlsx");
        // With a file target, exportAs answers the create-document request, runs the service and
        // waits until the file reads as a whole zip.
        exportAs("XLSX", workers);
        String sheets = xlsxText(workers);
        // 7.5 is Anna's 750/100.0 hours on the Bridge record.
        assertTrue(sheets, sheets.contains("Anna Nova") && sheets.contains("Bridge") && sheets.contains("7.5"));

        openDrawerItem(R.id.machinesFragment);
        File machines = new File(dir, "machines.xlsx");
        exportAs("XLSX", machines);
        sheets = xlsxText(machines);
        // 12 is the crane's usage amount on the Bridge record.
        assertTrue(sheets, sheets.contains("Crane") && sheets.contains("Bridge") && sheets.contains("12"));
    }

    // --- helpers -------------------------------------------------------------------------------

    /** The web engine's part: a page loads at once, and prints as an empty document. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * The WebView that last created a print adapter, read by the records test to check which
         * URL it had loaded.
         */
        static WebView printedView;
        @RealObject WebView view;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Runs the client's page-load callbacks at once, so code waiting for the page to load
            // goes on to printing without a web engine.
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url);
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            printedView = view;
            // Neither method calls its callback, so the print never completes by itself;
            // finishPrint ends it by calling onFinish on this adapter.
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes now, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal signal, WriteResultCallback callback) {
                }
            };
        }
    }

    /** The print framework's part: it takes the document to print. */
    @Implements(PrintManager.class)
    public static class PrintingManager {
        /**
         * Name and adapter of the last print call. start() clears printed but not title.
         */
        static String title;
        static PrintDocumentAdapter printed;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            title = name;
            printed = adapter;
            // PrintJob is built through its non-public constructor with a null info and a null
            // manager.
            return ReflectionHelpers.callConstructor(PrintJob.class, ClassParameter.from(PrintJobInfo.class, null),
                    ClassParameter.from(PrintManager.class, null));
        }
    }

    /**
     * Starts the app and stores a construction with three workers (Anna and Ben with an e-mail), a
     * record that Anna and the crane worked on and an earlier one that Ben and the dumper worked on;
     * both machines are in the construction.
     */
    void start() {
        // Static fields live across tests in the same class loader, so a previous test's adapter
        // must not satisfy this test's waits.
        PrintingManager.printed = null;
        activity = AppStartTest.start();
        DaoComponents daos = component().daos.get();
        long constructionId = daos.constructionDao.insert(new ConstructionEntity(0L, UUID.randomUUID(), "Bridge", 1,
                app.construction2.Locality.EMPTY, new app.construction2.Investor("City", "investor@example.com", "542")));
        long workerId = daos.workerDao.insertWorker(new WorkerEntity(0L, UUID.randomUUID(), "Anna Nova",
                "anna@example.com", "123"));
        // The list order is Anna, Ben, Carl, so workerIds.get(1) below is Ben.
        List<Long> workerIds = List.of(workerId, daos.workerDao.insertWorker(new WorkerEntity(0L, UUID.randomUUID(), "Ben Stone",
                "ben@example.com", "")), daos.workerDao.insertWorker(new WorkerEntity(0L, UUID.randomUUID(), "Carl Bare", "", "")));
        for (long id : workerIds) {
            TimeSpan link = new TimeSpan();
            // In this link row startMillis carries the worker id and endMillis the construction
            // id.
            link.startMillis = id;
            link.endMillis = constructionId;
            // Each of the three workers is linked to the construction.
            daos.workerConstructionDao.insertMachine(link);
        }
        long machineId = daos.machineDao.insert(new MachineEntity(0L, UUID.randomUUID(), "Crane", "m3"));
        long dumperId = daos.machineDao.insert(new MachineEntity(0L, UUID.randomUUID(), "Dumper", "km"));
        for (long id : List.of(machineId, dumperId)) {
            model.Interval link = new model.Interval();
            link.start = id;
            // In this link row start carries the machine id and end the construction id.
            link.end = constructionId;
            // blockingAwait waits for the asynchronous insert, so both machines are linked before
            // the records are stored.
            daos.machineConstructionDao.insertAsync(link).blockingAwait();
        }
        JobDetails record = new JobDetails();
        record.uuid = UUID.randomUUID();
        // createdAt carries the construction id, which ties the record to Bridge.
        record.createdAt = constructionId;
        // Both records are today, at 8:00 and at 6:00, so the default range covers both and the
        // 6:00 one is the earlier.
        record.scheduledAt = LocalDate.now().atTime(8, 0);
        record.note = "Concrete poured";
        for (String photo : List.of("sand.jpg", "gravel.jpg")) {
            try (FileOutputStream out = new FileOutputStream(new File(component().photoDirectory.get(), photo))) {
                // Each photo file gets three fixed bytes so that it exists, non-empty, in the
                // photo directory where the exports look.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        record.materials = new JobDetails.MaterialList(Collections.singletonList(
                new Material("Sand", "", 2, "t", 30, Collections.singletonList("sand.jpg"))));
        long recordId = daos.recordDao.insertRecord(record);
        // A second, earlier record of the same construction.
        JobDetails earlier = new JobDetails();
        earlier.uuid = UUID.randomUUID();
        earlier.createdAt = constructionId;
        earlier.scheduledAt = LocalDate.now().atTime(6, 0);
        // The earlier record has no materials, only a description that references gravel.jpg.
        earlier.descriptions = new JobDetails.DescriptionList(List.of(new Description("Formwork set", List.of("gravel.jpg"))));
        long earlierId = daos.recordDao.insertRecord(earlier);
        // Each triple is worker id, record id and hours times 100: Anna gets 7.5 on the later
        // record and Ben gets 6.25 on the earlier one. Carl has no hours.
        for (long[] link : new long[][]{{workerId, recordId, 750}, {workerIds.get(1), earlierId, 625}}) {
            Sample hours = new Sample();
            hours.startTime = link[0];
            // startTime carries the worker id and endTime the record id.
            hours.endTime = link[1];
            hours.value = link[2] / 100.0;
            daos.workerRecordDao.replaceEntries(Collections.singletonList(hours));
        }
        // Each triple is machine id, record id and amount: the crane gets 12 on the later record
        // and the dumper gets 42 on the earlier one.
        for (long[] link : new long[][]{{machineId, recordId, 12}, {dumperId, earlierId, 42}}) {
            Usage usage = new Usage();
            usage.machineId = link[0];
            usage.recordId = link[1];
            usage.amount = link[2];
            daos.machineRecordDao.insertAll(Collections.singletonList(usage));
        }
    }

    /** Toolbar export item, the format in its pop-up, the date-range dialog, then the file picker (none for the PDF). */
    void exportAs(String format, File target) {
        // The menu item appears only once the current screen has set up the toolbar, so the click
        // waits for it.
        waitFor(() -> ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.item_export_to_pdf) != null);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_export_to_pdf, 0);
        ListView options = AppStartTest.popupList();
        // Every row whose texts contain the format exactly is clicked, not just the first.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            View row = options.getAdapter().getView(i, null, options);
            if (texts(row).contains(format)) {
                options.performItemClick(row, i, i);
            }
        }
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog range = (AlertDialog) ShadowDialog.getLatestDialog();
        // A list in this dialog means a construction chooser came first. Position 0 is picked and
        // the dialog shown after its positive button becomes the range dialog.
        if (range.getListView() != null) {
            // The workers' PDF first asks for the constructions: the first one.
            ListView constructions = range.getListView();
            constructions.performItemClick(constructions.getAdapter().getView(0, null, constructions), 0, 0);
            AlertDialog chooser = range;
            range = AppStartTest.dialogAfter(() -> chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        }
        View photos = range.findViewById(R.id.checkbox_include_photos);
        // The box is ticked only for the PDF path (no target) and only on a dialog that has it.
        if (target == null && photos != null) {
            // The records' PDF with the photos.
            photos.performClick();
        }
        range.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // The file exports hand the target's file URI to the create-document request, run the
        // service and wait until xlsxText can read the file. xlsxText gives null while the zip is
        // partial.
        if (target != null) {
            answerDocumentRequest(Intent.ACTION_CREATE_DOCUMENT, Uri.fromFile(target));
            runStartedService();
            waitFor(() -> target.length() > 0 && xlsxText(target) != null);
        }
    }

    /** The print framework finishes the document; the progress screen goes back a second later. */
    void finishPrint() {
        // A print must already have been captured, or this call fails on a null adapter.
        PrintingManager.printed.onFinish();
        waitFor(() -> "100%".equals(((TextView) screen().findViewById(R.id.text_percent)).getText().toString()));
        // Advances the main looper by one second so the delayed return from the progress screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the foreground task service the app started, as the system would. */
    static void runStartedService() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent is peeked without being removed, then taken. The assertion below makes sure
        // it targets the foreground task service.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundTaskHandlerService.class.getName(), service.getComponent().getClassName());
        // Builds the service with the app's own intent and delivers a start with flags 0 and start
        // id 1.
        Robolectric.buildService(ForegroundTaskHandlerService.class, service).create().startCommand(0, 1);
        waitFor(() -> true);
    }

    /** The text of the page that an export wrote into the app's cache. */
    static String exportedPage(String name) throws IOException {
        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exports/" + name);
        return new String(java.nio.file.Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
    }

    /** The shared strings and inline strings of an XLSX file, or null while it is no whole zip. */
    static String xlsxText(File file) {
        StringBuilder out = new StringBuilder();
        // Opening a partly written file throws an IOException, which turns into null so waits can
        // poll.
        try (ZipFile zip = new ZipFile(file)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                // Every entry under xl/ is appended, worksheets included, so numeric cell values
                // such as 7.5 and 12 are searchable as well as strings.
                if (entry.getName().startsWith("xl/")) {
                    out.append(new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            return null;
        }
        return out.toString();
    }

    void openDrawerItem(int id) {
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(id, 0);
        // Done only once the current fragment has a view and its NavController stands on the
        // requested destination.
        waitFor(() -> current(activity) != null && current(activity).getView() != null
                && NavHostFragment.findNavController(current(activity)).getCurrentDestination().getId() == id);
    }

    View screen() {
        return current(activity).getView();
    }

    /** Clicks the list row that shows the text, once the list has it. */
    void clickRowWith(String text) {
        // Polls until the screen exists and a row shows the text.
        waitFor(() -> screen() != null && rowWith(screen(), text) != null);
        rowWith(screen(), text).performClick();
        waitFor(() -> true);
    }

    // Depth-first search for a RecyclerView child whose texts include the given text exactly, by
    // equality rather than substring. A RecyclerView is laid out first so its rows exist. If none
    // of its direct children match, the search recurses into them like any other group.
    static View rowWith(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWith(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown under the view (list rows laid out first). */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static void collect(View view, List<String> out) {
        // Invisible and gone views are skipped along with their subtrees, so hidden texts never
        // count.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            layOut(view);
        }
        if (view instanceof TextView) {
            // Buttons and other TextView subclasses contribute their text as well.
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
