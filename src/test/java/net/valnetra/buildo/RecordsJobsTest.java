/*
 * Robolectric tests of a construction's records: records are stored directly through the app's
 * DAOs or added through the UI, then the week, month and interval tabs, a record's details and the
 * full-screen photo are checked. Expected titles and dates are computed from LocalDate.now() and
 * the default locale, in the same formats the screens use, so results hold on any run date. The
 * navigation helpers are used in order: openConstruction opens the tabs, page selects a tab and
 * waits for its view, and openDetails clicks the single row. Every check that follows a click or
 * an insert polls with waitFor, since the pages update later.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.component;
import static net.valnetra.buildo.AppStartTest.createConstruction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Predicate;

import app.database.DaoComponents;
import app.viewimage.ViewImageArgs;
import model.JobDetails;
import model.Sample;
import model.TimeSpan;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.global.view_image.ViewImageDialogFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import ui.records.EntitlementRecordsFragment;
import ui.records.IntervalRecordsFragment;
import ui.records.MonthRecordsFragment;
import ui.records.WeekRecordsFragment;

@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {

    /**
     * Job 6: a new record shows in the week, month and interval tabs, which open at the period of
     * the latest record; each arrow shows the records of the period in its title, back and forth,
     * also after a record is added; the date-range dialog of an export starts on the week shown.
     */
    @Test
    public void recordsOfAConstructionByWeekMonthAndInterval() {
        AppActivity activity = AppStartTest.start();
        // The returned construction id is what the records below store in createdAt to belong to
        // this construction.
        long constructionId = createConstruction(activity, "Bridge");
        RecordsTabsFragment tabs = openConstruction(activity, "Bridge");
        // The record added through the editor is then listed under today's date.
        addRecord(activity);
        // An older record, of a month ago, joins while the tabs show.
        LocalDate now = LocalDate.now();
        JobDetails older = new JobDetails();
        older.uuid = UUID.randomUUID();
        // createdAt holds the construction id, which ties the record to this construction.
        older.createdAt = constructionId;
        // A month back at 7:00 lies outside both this week and this month, but inside the interval
        // tab.
        older.scheduledAt = now.minusMonths(1).atTime(7, 0);
        older.descriptions = new JobDetails.DescriptionList(List.of());
        // The insert happens while the tabs are already open, so the pages must pick it up from
        // the database.
        component().daos.get().recordDao.insertRecord(older);
        // medium gives the localized date text that each record row shows.
        String today = medium(now);

        View week = page(tabs, 0, WeekRecordsFragment.class);
        AppStartTest.waitFor(() -> rows(week).equals(List.of(today)));
        assertEquals(weekTitle(activity, now), textOf(week, R.id.text_time_period));
        week.findViewById(R.id.image_left).performClick();
        // A month back is at least 28 days ago, so last week never holds the older record; its
        // page is empty and shows the empty state.
        AppStartTest.waitFor(() -> rows(week).isEmpty() && week.findViewById(R.id.layout_empty_state).isShown());
        assertEquals(weekTitle(activity, now.minusWeeks(1)), textOf(week, R.id.text_time_period));
        week.findViewById(R.id.image_right).performClick();
        AppStartTest.waitFor(() -> rows(week).equals(List.of(today)));
        assertEquals(weekTitle(activity, now), textOf(week, R.id.text_time_period));

        View month = page(tabs, 1, MonthRecordsFragment.class);
        AppStartTest.waitFor(() -> rows(month).equals(List.of(today)));
        assertEquals(monthTitle(now), textOf(month, R.id.text_time_period));
        month.findViewById(R.id.image_left).performClick();
        // Stepping back one month lists only the older record.
        AppStartTest.waitFor(() -> rows(month).equals(List.of(medium(now.minusMonths(1)))));
        assertEquals(monthTitle(now.minusMonths(1)), textOf(month, R.id.text_time_period));
        month.findViewById(R.id.image_right).performClick();
        AppStartTest.waitFor(() -> rows(month).equals(List.of(today)));
        month.findViewById(R.id.image_right).performClick();
        // Next month has no records.
        AppStartTest.waitFor(() -> rows(month).isEmpty());
        assertEquals(monthTitle(now.plusMonths(1)), textOf(month, R.id.text_time_period));

        View interval = page(tabs, 2, EntitlementRecordsFragment.class);
        // The interval tab lists every record of the construction, newest first, and hides the
        // period selector bar.
        AppStartTest.waitFor(() -> rows(interval).equals(List.of(today, medium(now.minusMonths(1)))));
        assertFalse(interval.findViewById(R.id.bar_time_period_selector).isShown());

        // A record added while the week tab shows last week: back on it, the tab lists last week
        // under its title, and the right arrow goes on to this week.
        page(tabs, 0, WeekRecordsFragment.class).findViewById(R.id.image_left).performClick();
        // At this point the week tab sits on last week and the month tab on next month.
        addRecord(activity);
        View lastWeek = page(tabs, 0, WeekRecordsFragment.class);
        // The wait is on a set title and the empty state, which shows the tab stayed on last week
        // instead of jumping to the latest record.
        AppStartTest.waitFor(() -> !textOf(lastWeek, R.id.text_time_period).isEmpty()
                && lastWeek.findViewById(R.id.layout_empty_state).isShown());
        assertEquals(weekTitle(activity, now.minusWeeks(1)), textOf(lastWeek, R.id.text_time_period));
        lastWeek.findViewById(R.id.image_right).performClick();
        // Both of this week's records are listed (the page shows the first row).
        AppStartTest.waitFor(() -> rows(lastWeek).equals(List.of(today))
                && ((RecyclerView) lastWeek.findViewById(R.id.recycler_records)).getAdapter().getItemCount() == 2);
        assertEquals(weekTitle(activity, now), textOf(lastWeek, R.id.text_time_period));
        // The month tab likewise kept next month.
        View nextMonth = page(tabs, 1, MonthRecordsFragment.class);
        AppStartTest.waitFor(() -> !textOf(nextMonth, R.id.text_time_period).isEmpty()
                && nextMonth.findViewById(R.id.layout_empty_state).isShown());
        assertEquals(monthTitle(now.plusMonths(1)), textOf(nextMonth, R.id.text_time_period));

        // Exporting from the week tab asks for the dates in a dialog that starts on this week.
        page(tabs, 0, WeekRecordsFragment.class);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_export_to_pdf, 0);
        ListView formats = AppStartTest.popupList();
        // A real row view is passed because the popup's click handling may use it.
        formats.performItemClick(formats.getAdapter().getView(0, null, formats), 0, 0);
        // Other dialogs may already exist, so the wait is for the latest one that shows and holds
        // the start-date field.
        AppStartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_date_start) != null);
        Dialog range = ShadowDialog.getLatestDialog();
        // Value 1 of the locale's day-of-week field is that locale's first day of the week, Monday
        // or Sunday depending on the locale.
        LocalDate monday = LocalDate.now().with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1);
        assertEquals(medium(monday), textOf(range.getWindow().getDecorView(), R.id.text_date_start));
        // The end date is six days after the start, so the range covers the seven days of the
        // shown week.
        assertEquals(medium(monday.plusDays(6)), textOf(range.getWindow().getDecorView(), R.id.text_date_end));
    }

    /** Job 6: stepped back past a shorter month, the month tab lists a longer month to its last day. */
    @Test
    public void monthTabListsTheLastDayOfALongerMonth() {
        AppActivity activity = AppStartTest.start();
        long constructionId = createConstruction(activity, "Bridge");
        LocalDate now = LocalDate.now();
        // back counts the months to step until one is longer than every month passed on the way,
        // e.g. from a 31-day month: the previous 28-day month gives shortest 28, and the 31-day
        // month before it stops the loop at back 2.
        int back = 1;
        for (int shortest = now.lengthOfMonth(); now.minusMonths(back).lengthOfMonth() <= shortest; back++) {
            shortest = now.minusMonths(back).lengthOfMonth();
        }
        LocalDate month = now.minusMonths(back);
        // Records on the first and last day of that month, plus one today, so the target month
        // must list exactly two.
        for (LocalDate day : List.of(now, month.withDayOfMonth(1), month.withDayOfMonth(month.lengthOfMonth()))) {
            JobDetails record = new JobDetails();
            record.uuid = UUID.randomUUID();
            record.createdAt = constructionId;
            record.scheduledAt = day.atTime(7, 0);
            record.descriptions = new JobDetails.DescriptionList(List.of());
            component().daos.get().recordDao.insertRecord(record);
        }
        View page = page(openConstruction(activity, "Bridge"), 1, MonthRecordsFragment.class);
        // Each click waits for the expected title first, so a click is not made on a page that has
        // not caught up.
        for (int i = 1; i <= back; i++) {
            LocalDate shown = now.minusMonths(i - 1);
            AppStartTest.waitFor(() -> monthTitle(shown).equals(textOf(page, R.id.text_time_period)));
            page.findViewById(R.id.image_left).performClick();
        }
        // A count of 2 shows the last day of the longer month is included, not cut at the shorter
        // month's length.
        AppStartTest.waitFor(() -> monthTitle(month).equals(textOf(page, R.id.text_time_period))
                && ((RecyclerView) page.findViewById(R.id.recycler_records)).getAdapter().getItemCount() == 2);
    }

    /** The week tab's title for the week of the day ("51. week (2026)"). */
    static String weekTitle(AppActivity activity, LocalDate day) {
        // The week starts on the locale's first day; its week number and week-based year are taken
        // from that start day, so a week starting in late December but belonging to the next
        // week-based year gets that year.
        LocalDate start = day.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1);
        return start.get(WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()) + ". "
                + activity.getString(R.string.common_week) + " (" + start.get(WeekFields.of(Locale.getDefault()).weekBasedYear()) + ")";
    }

    /** The month tab's title for the month of the day ("Dec (2026)"). */
    static String monthTitle(LocalDate day) {
        // The short month name in the default locale, then the calendar year in brackets.
        return day.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " (" + day.getYear() + ")";
    }

    static String medium(LocalDate date) {
        // The localized MEDIUM date in the default locale, the same text the rows, the details and
        // the range dialog show.
        return java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM).format(date);
    }

    /** Job 7: a record's row opens its details: date, period, description with its photo, worker hours. */
    @Test
    public void recordDetailsShowTheStoredRecord() throws Exception {
        AppActivity activity = AppStartTest.start();
        storeRecord(createConstruction(activity, "Bridge"));
        View details = openDetails(activity, openConstruction(activity, "Bridge"));

        assertEquals(medium(LocalDate.now()), textOf(details, R.id.text_time_period));
        // The details show the period as SHORT localized times joined by " - ".
        java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofLocalizedTime(
                java.time.format.FormatStyle.SHORT);
        assertEquals(time.format(LocalTime.of(7, 0)) + " - " + time.format(LocalTime.of(15, 0)),
                textOf(details, R.id.text_period));
        View descriptions = details.findViewById(R.id.card_descriptions);
        assertEquals("Formwork removed", textOf(descriptions, R.id.text_description));
        // One stored photo file name gives one photo view.
        assertEquals(1, ((ViewGroup) descriptions.findViewById(R.id.container_photos)).getChildCount());
        View workers = details.findViewById(R.id.card_workers);
        assertEquals("Anna Nova", textOf(workers, R.id.text_name));
        // With one worker, that worker's hours and the hours sum are both 7.5.
        assertEquals("7.5", textOf(workers, R.id.text_hours));
        assertEquals("7.5", textOf(workers, R.id.text_hours_sum));
    }

    /** Job 9: the photo in a record's details opens full screen, showing that photo. */
    @Test
    public void photoOpensFullScreen() throws Exception {
        AppActivity activity = AppStartTest.start();
        storeRecord(createConstruction(activity, "Bridge"));
        View details = openDetails(activity, openConstruction(activity, "Bridge"));
        ViewGroup photos = details.findViewById(R.id.container_photos);
        // Photo views appear only once the details have loaded.
        AppStartTest.waitFor(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof ViewImageDialogFragment
                && AppStartTest.current(activity).getView() != null);
        ViewImageDialogFragment viewer = (ViewImageDialogFragment) AppStartTest.current(activity);
        // The viewer gets the photo as a file URI inside the app's photo directory.
        assertEquals(Uri.fromFile(new File(component().photoDirectory.get(), "wall.jpg")),
                ViewImageArgs.fromBundle(viewer.requireArguments()).getImageUri());
        ImageView photo = viewer.getView().findViewById(R.id.photoView);
        // Picasso hands its loaded images on in batches 200 ms apart, on the clock that only the
        // test moves.
        AppStartTest.waitFor(() -> {
            // Each poll moves the paused main looper on by 200 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return photo.getDrawable() instanceof BitmapDrawable;
        });
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The bitmap shown keeps the 40 by 30 size of the stored JPEG.
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    /** Opens the details of the only record in the week tab by clicking its row. */
    static View openDetails(AppActivity activity, RecordsTabsFragment tabs) {
        View week = page(tabs, 0, WeekRecordsFragment.class);
        AppStartTest.waitFor(() -> rows(week).size() == 1);
        View row = ((RecyclerView) week.findViewById(R.id.recycler_records)).getChildAt(0);
        // The row shows the description and the photo count as "1 photos".
        assertEquals("Formwork removed, 1 photos", textOf(row, R.id.text_description) + ", " + textOf(row, R.id.text_photos_count));
        row.performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof RecordDetailsFragment
                && AppStartTest.current(activity).getView() != null);
        View details = AppStartTest.current(activity).getView();
        // Waiting for the worker's name ensures the details are bound before the test asserts on
        // them.
        AppStartTest.waitFor(() -> "Anna Nova".equals(textOf(details, R.id.text_name))
                && textOf(details, R.id.text_description) != null);
        return details;
    }

    /**
     * Stores a record of today for the construction through the app's DAOs: a
     * description with one photo, and Anna Nova (on the construction) working 7.5 hours.
     */
    static long storeRecord(long constructionId) throws Exception {
        // The app's component provides the DAOs and the photo directory the screens read from.
        app.core.AppComponent component = component();
        DaoComponents daos = component.daos.get();
        File photos = component.photoDirectory.get();
        // The directory may not exist yet, and FileOutputStream cannot create missing parents.
        photos.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(photos, "wall.jpg"))) {
            // A 40 by 30 red JPEG at quality 90, the photo whose size the viewer test checks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        JobDetails record = new JobDetails();
        record.uuid = UUID.randomUUID();
        record.createdAt = constructionId;
        record.scheduledAt = LocalDate.now().atTime(7, 0);
        // 8 * 3600_000 ms is eight hours; the details test expects the period to end at 15:00,
        // eight hours after the 7:00 start.
        record.updatedAt = 8 * 3600_000L;
        // The photo is referenced by its file name, relative to the photo directory.
        record.descriptions = new JobDetails.DescriptionList(
                List.of(new Description("Formwork removed", List.of("wall.jpg"))));
        long recordId = daos.recordDao.insertRecord(record);
        // insertWorker returns the id that the link and the hours below refer to.
        long workerId = daos.workerDao.insertWorker(new WorkerEntity(0L, UUID.randomUUID(), "Anna Nova", "", ""));
        // A TimeSpan with startMillis holding the worker id and endMillis the construction id
        // links the worker to the construction.
        TimeSpan link = new TimeSpan();
        link.startMillis = workerId;
        link.endMillis = constructionId;
        daos.workerConstructionDao.insertMachine(link);
        // A Sample with startTime holding the worker id, endTime the record id and value the hours
        // books the worker on the record.
        Sample hours = new Sample();
        hours.startTime = workerId;
        hours.endTime = recordId;
        hours.value = 7.5;
        daos.workerRecordDao.replaceEntries(List.of(hours));
        return recordId;
    }

    /** Selects a tab by clicking it and returns the view of its page once shown. */
    static View page(RecordsTabsFragment tabs, int position, Class<? extends IntervalRecordsFragment> type) {
        // The tab strip is the TabLayout's first child, and its children are the tab views in
        // order.
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tab_layout);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).performClick();
        // fragmentsByClass holds weak references, so the page may be missing or cleared; the wait
        // ends once its view exists and shows.
        AppStartTest.waitFor(() -> {
            java.lang.ref.WeakReference<IntervalRecordsFragment> page = tabs.fragmentsByClass.get(type);
            return page != null && page.get() != null && page.get().getView() != null && page.get().getView().isShown();
        });
        return tabs.fragmentsByClass.get(type).get().getView();
    }

    /** The dates of the record rows a records page shows. */
    static List<String> rows(View page) {
        // A hidden list, as when the empty state shows, yields no dates.
        RecyclerView list = page.findViewById(R.id.recycler_records);
        List<String> dates = new ArrayList<>();
        // Only laid-out children are read, so rows may list fewer dates than the adapter holds.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            dates.add(textOf(list.getChildAt(i), R.id.text_date));
        }
        return dates;
    }

    /** Opens a construction's records from the construction list. */
    static RecordsTabsFragment openConstruction(AppActivity activity, String name) {
        // Construction cards load later, so the wait is for a visible card whose name matches;
        // find then runs again to click it.
        AppStartTest.waitFor(() -> find(activity.getWindow().getDecorView(),
                v -> v instanceof androidx.cardview.widget.CardView && name.equals(textOf(v, R.id.text_construction_name))) != null);
        find(activity.getWindow().getDecorView(),
                v -> v instanceof androidx.cardview.widget.CardView && name.equals(textOf(v, R.id.text_construction_name))).performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof RecordsTabsFragment
                && AppStartTest.current(activity).getView() != null);
        return (RecordsTabsFragment) AppStartTest.current(activity);
    }

    /** Adds a record with the records screen's add button, and comes back from its editor. */
    static void addRecord(AppActivity activity) {
        // The current fragment is kept so leaving it for the editor can be detected.
        Fragment tabs = AppStartTest.current(activity);
        find(tabs.getView(), v -> v.getId() == R.id.button_add).performClick();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) != tabs && AppStartTest.current(activity).getView() != null);
        // Back closes the editor; the wait below ends once the tabs show again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.waitFor(() -> AppStartTest.current(activity) instanceof RecordsTabsFragment
                && AppStartTest.current(activity).getView() != null);
    }

    static String textOf(View v, int id) {
        View t = v.findViewById(id);
        // Gives null when the id is missing or is not a TextView.
        return t instanceof TextView ? ((TextView) t).getText().toString() : null;
    }

    static View find(View view, Predicate<View> p) {
        // Depth-first, in child order, and only through visible views: a hidden or gone view and
        // its whole subtree are skipped, and the first match is returned.
        if (view.getVisibility() == View.VISIBLE && p.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), p);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
