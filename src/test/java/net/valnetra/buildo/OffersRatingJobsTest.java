/*
 * Drives the special-offer banner, the special-offer notification and the rating prompt from a
 * remote config that the tests write to a file. refreshRemoteConfig writes that JSON, connects the
 * network and runs the periodic refresh worker. The tests then start the app again and read the
 * outcome. specialOffer also writes the store's product details, so the banner and the
 * notification can compute the discount. The helpers read state from the current construction list
 * fragment, from the nav host's child fragments and from WorkManager's unique work.
 */
package net.valnetra.buildo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.valnetra.buildo.databinding.BannerBuildoProSpecialOfferBinding;
import net.valnetra.buildo.databinding.FragmentConstructionListBinding;
import net.valnetra.buildo.remote_config.RemoteConfigRefreshPeriodicWorker;
import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SpecialOfferNotificationWorker;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.global.rating.RatingDialogFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Jobs 19 and 20: the special offer and the rating prompt, both driven by the remote config. */
@RunWith(RobolectricTestRunner.class)
public class OffersRatingJobsTest {

    /**
     * Dates in the config are formatted as two-digit day, two-digit month and four-digit year,
     * separated by dots.
     */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    @Test
    public void ratingPromptShowsWhenTheRemoteConfigEnablesIt() throws Exception {
        AppStartTest.start();
        // The window runs from yesterday to tomorrow, so today falls inside it. Every minimum
        // count is 0 and every chance is 100, so no threshold or random draw can keep the prompt
        // away.
        JSONObject ratings = new JSONObject()
                .put("isEnabled", true)
                .put("doNotShowIfAlreadyRated", true)
                .put("startLocalDate", LocalDate.now().minusDays(1).format(DAY))
                .put("endLocalDate", LocalDate.now().plusDays(1).format(DAY))
                .put("minConstructionsCount", 0)
                .put("minRecordsCount", 0)
                .put("minCountOfDaysAppWasUsedInLastTwoWeeks", 0)
                .put("showAfterAppOpenedChance", 100)
                .put("showAfterConstructionOpenedChance", 100)
                .put("showAfterNewRecordChance", 100);
        refreshRemoteConfig(new JSONObject().put("ratings", ratings));
        // The app opened again with the new config asks for a rating.
        AppActivity activity = AppStartTest.start();
        // ratingDialog returns null until a RatingDialogFragment appears among the nav host's
        // children.
        AppStartTest.waitFor(() -> ratingDialog(activity) != null);
    }

    @Test
    public void specialOfferFromTheRemoteConfigSchedulesItsNotification() throws Exception {
        AppStartTest.start();
        // The offer runs from today to seven days ahead.
        refreshRemoteConfig(new JSONObject().put("special_offer", specialOffer(LocalDate.now(), LocalDate.now().plusDays(7))));
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // The request appears under the unique work name "special_offer_worker" after the refresh.
        AppStartTest.waitFor(() -> scheduled(workManager) != null);
        WorkInfo work = scheduled(workManager);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        // The stored request carries the offer to the notification worker.
        Data input = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
                .getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).input).get();
        // The offer reaches the worker only through this input: the sku and the end date as an
        // epoch-day long, here today plus 7. The input is read from WorkManager's own database on
        // a separate thread and awaited with get().
        assertEquals("pro_special", input.getString("sku"));
        assertEquals(LocalDate.now().plusDays(7).toEpochDay(), input.getLong("endLocalDate", 0));
        // The construction list, opened again, shows the offer's banner.
        AppActivity activity = AppStartTest.start();
        AppStartTest.waitFor(() -> specialBanner(activity).getRoot().getVisibility() == View.VISIBLE
                && specialBanner(activity).textPromotion.length() > 0);
        // The store details give 27.00 against 36.00, and 27 / 36 = 0.75, shown as 75%.
        assertEquals("Pro at 75% of the price", specialBanner(activity).textPromotion.getText().toString());
        // The scheduled worker, made by the app's factory, posts the offer's notification.
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The worker is run with the same input the scheduled request holds, so the posted text
        // can be checked. It must produce exactly one notification.
        assertEquals(ListenableWorker.Result.success(), AppStartTest.runWorker(SpecialOfferNotificationWorker.class, input));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        String content = shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text");
        assertTrue(content, content.contains("(75% of the price)"));
    }

    /**
     * Job 19: an offer that ended yesterday leaves the normal banner on the list, and neither it
     * nor a disabled offer posts a notification when its worker runs.
     */
    @Test
    public void endedOrDisabledOfferShowsNoBannerAndPostsNoNotification() throws Exception {
        AppStartTest.start();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The window runs from nine days ago (yesterday minus 8) to yesterday, so today is past
        // its end.
        refreshRemoteConfig(new JSONObject().put("special_offer", specialOffer(yesterday.minusDays(8), yesterday)));
        AppActivity activity = AppStartTest.start();
        // Waiting for the normal banner first makes sure the list has applied the config before
        // the special banner is checked.
        AppStartTest.waitFor(() -> ((FragmentConstructionListBinding) ((ConstructionListFragment) AppStartTest.current(activity)).binding)
                .bannerNormalOffer.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, specialBanner(activity).getRoot().getVisibility());

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The two offers differ in their first argument and their dates. One enabled offer ended
        // yesterday; the other, with false first, covers yesterday to a week later.
        for (SpecialOffer.ValidOffer stopped : List.of(
                new SpecialOffer.ValidOffer(true, "pro_special", yesterday.minusDays(8), yesterday, LocalTime.of(23, 59), 1, 0, 0, 0, false),
                new SpecialOffer.ValidOffer(false, "pro_special", yesterday, yesterday.plusDays(8), LocalTime.of(23, 59), 1, 0, 0, 0, false))) {
            // fillInputData writes each offer into a fresh Data builder to form the worker's
            // input. The worker still has to report success when it posts nothing.
            Data input = stopped.fillInputData(new Data.Builder()).build();
            assertEquals(ListenableWorker.Result.success(), AppStartTest.runWorker(SpecialOfferNotificationWorker.class, input));
        }
        // Neither run may leave a notification.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    /**
     * The remote config's special offer for the days given, and the store's offer sku: the first
     * year costs 27.00 instead of 36.00, three quarters of the price.
     */
    static JSONObject specialOffer(LocalDate start, LocalDate end) throws Exception {
        // Prices are in micros: 36_000_000 is 36.00 per P1Y period. The introductory 27_000_000 is
        // 27.00 for one cycle. The product is keyed by "pro_special" in billing_products.json, the
        // same sku the returned offer names.
        JSONObject special = new JSONObject().put("priceMicros", 36_000_000L).put("subscriptionPeriod", "P1Y")
                .put("introductoryPriceMicros", 27_000_000L).put("introductoryPriceCycles", 1);
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "billing_products.json").toPath(),
                new JSONObject().put("pro_special", special).toString().getBytes(StandardCharsets.UTF_8));
        // Notifications are due at 23:59, on every day (N = 1). All minimum counts are 0 and no
        // shop visit is required, so only the dates and isEnabled decide whether the offer runs.
        return new JSONObject()
                .put("isEnabled", true)
                .put("sku", "pro_special")
                .put("startLocalDate", start.format(DAY))
                .put("endLocalDate", end.format(DAY))
                .put("showNotificationAtLocalTime", "23:59")
                .put("showNotificationOnlyForEachNDay", 1)
                .put("minConstructionsCount", 0)
                .put("minRecordsCount", 0)
                .put("minCountOfDaysAppWasUsedInLastTwoWeeks", 0)
                .put("activeOnlyIfShopVisitedWithoutPurchase", false);
    }

    static BannerBuildoProSpecialOfferBinding specialBanner(AppActivity activity) {
        ConstructionListFragment list = (ConstructionListFragment) AppStartTest.current(activity);
        // The cast assumes the construction list is the current fragment; binding is cast to the
        // generated list binding to reach the special banner.
        return ((FragmentConstructionListBinding) list.binding).bannerSpecialOffer;
    }

    /**
     * Writes the config the stand-in fetches from, connects the network and runs the periodic
     * refresh worker the app schedules, made by the app's own worker factory.
     */
    static void refreshRemoteConfig(JSONObject config) throws Exception {
        BuildoApplication app = (BuildoApplication) RuntimeEnvironment.getApplication();
        // The config is written as UTF-8 to remote_config.json in the app's files directory,
        // replacing any earlier file.
        Files.write(new File(app.getFilesDir(), "remote_config.json").toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        AppStartTest.connect(app);
        // The worker must report success, and one waitFor pass then lets work posted by the
        // refresh run.
        assertEquals(ListenableWorker.Result.success(), AppStartTest.runWorker(RemoteConfigRefreshPeriodicWorker.class, Data.EMPTY));
        AppStartTest.waitFor(() -> true);
    }

    static Fragment ratingDialog(AppActivity activity) {
        // Dialog fragments shown by a destination sit in the nav host's child fragment manager, so
        // the search starts there. The first RatingDialogFragment is returned, or null if there is
        // none.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof RatingDialogFragment) {
                return f;
            }
        }
        return null;
    }

    static WorkInfo scheduled(WorkManager workManager) {
        // Returns the first WorkInfo under the unique name, or null while nothing has been
        // enqueued.
        List<WorkInfo> infos = AppStartTest.uniqueWork(workManager, "special_offer_worker");
        return infos.isEmpty() ? null : infos.get(0);
    }
}
