/*
 * Runs user journeys through the app with Robolectric: the first-start tutorial, About and Support
 * with a database export, the news dialog after an update, the debug screen and its Drive file
 * explorer, the offline shop, and the address search for a new construction. Shared helpers page
 * the tutorial, find dialog fragments among the nav host's children, collect every text in a view
 * tree, and store a signed-in auth state. State that outlives a test is restored in finally blocks
 * by the update and Drive tests: the shared default settings, the drive.server system property and
 * the local HTTP server.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.open;
import static net.valnetra.buildo.AppStartTest.shown;
import static net.valnetra.buildo.AppStartTest.documentOf;
import static net.valnetra.buildo.AppStartTest.answerDocumentRequest;
import static net.valnetra.buildo.AppStartTest.clickText;
import static net.valnetra.buildo.AppStartTest.findText;
import static net.valnetra.buildo.AppStartTest.current;
import static net.valnetra.buildo.AppStartTest.start;
import static net.valnetra.buildo.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import app.data.dao.ConstructionDao;
import app.storage.PreferencesStore;

import net.valnetra.addresssearch.AddressSearchActivity;

import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.news.NewsDialogFragment;
import net.valnetra.buildo.ui.scope.about.AboutFragment;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import net.valnetra.buildo.ui.scope.global.no_internet.NoInternetFragment;
import net.valnetra.buildo.ui.scope.shop.ShopFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.support.SupportFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import tf.ActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {

    /** Pages the tutorial with Next up to this page; returns the Next button. */
    static View page(TutorialStepperFragment tutorial, int last) {
        // Pages 0 to last are visited in order. Next is clicked for every page after the first,
        // and each step waits until the pager shows that index and its fragment has a view. For
        // example, page(tutorial, 6) clicks Next six times and ends on the seventh page.
        View root = tutorial.requireView();
        ViewPager2 pager = root.findViewById(R.id.viewPager);
        View next = root.findViewById(R.id.button_next);
        for (int page = 0; page <= last; page++) {
            if (page > 0) {
                next.performClick();
            }
            // Each page's fragment comes up in the pager (FragmentStateAdapter tags it "f" + index).
            String tag = "f" + page;
            // The loop variable is copied because a lambda can only capture effectively final
            // locals.
            int expected = page;
            waitFor(() -> pager.getCurrentItem() == expected && step(tutorial, tag) != null && step(tutorial, tag).getView() != null);
        }
        return next;
    }

    static Fragment step(TutorialStepperFragment tutorial, String tag) {
        // Returns null until the adapter has added the page with this tag.
        return tutorial.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Job 21: the first start shows the tutorial; Next pages through it and finishes on the list. */
    @Test
    public void firstStartShowsTutorialToTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // AppActivity is built from the package's launch intent here rather than through start();
        // on this first start the tutorial is shown.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        TutorialStepperFragment tutorial = shown(activity, TutorialStepperFragment.class);
        // Seven pages, so page(tutorial, 6) reaches the last one, and one more Next finishes onto
        // the list.
        assertEquals(7, ((ViewPager2) tutorial.requireView().findViewById(R.id.viewPager)).getAdapter().getItemCount());
        View next = page(tutorial, 6);
        next.performClick();
        shown(activity, ConstructionListFragment.class);
    }

    /**
     * Job 22: About shows the version and sends feedback to the feedback page; ten taps on the
     * tutorial's fifth number open Support, which exports the app's database to a chosen document.
     */
    @Test
    public void aboutFeedbackAndSupportExportsDatabase() throws Exception {
        AppActivity activity = start();
        AboutFragment about = open(activity, R.id.aboutFragment, AboutFragment.class);
        View root = about.requireView();
        assertTrue(((TextView) root.findViewById(R.id.text_version)).getText().toString().endsWith("2.3.11"));
        // Feedback must fire ACTION_VIEW with the feedback link string parsed as the data Uri.
        root.findViewById(R.id.section_feedback).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.about_feedback_link)), feedback.getData());

        root.findViewById(R.id.section_tutorial).performClick();
        TutorialStepperFragment tutorial = shown(activity, TutorialStepperFragment.class);
        // Index 4 (tag "f4") is the fifth page, whose number image takes the ten taps that open
        // Support.
        page(tutorial, 4);
        View number = step(tutorial, "f4").requireView().findViewById(R.id.image_number);
        for (int tap = 0; tap < 10; tap++) {
            number.performClick();
        }
        SupportFragment support = shown(activity, SupportFragment.class);
        support.requireView().findViewById(R.id.button_export_db).performClick();
        // One waitFor pass lets the export issue its create-document request before the test
        // answers it.
        waitFor(() -> true);
        File exported = new File(activity.getCacheDir(), "exported.db");
        // The chosen document points at exported.db in the cache directory.
        answerDocumentRequest(Intent.ACTION_CREATE_DOCUMENT, documentOf(exported));
        waitFor(() -> "Success: file was exported".equals(ShadowToast.getTextOfLatestToast()));
        byte[] database = Files.readAllBytes(activity.getDatabasePath("buildo_domain").toPath());
        // The source must be non-empty, so that the byte comparison cannot pass with two empty
        // files.
        assertTrue(database.length > 0);
        assertArrayEquals(database, Files.readAllBytes(exported.toPath()));
    }

    /** An install updated from version 200: its settings still carry the old version number. */
    public static class UpdatedApp extends BuildoApplication {
        @Override
        public void onCreate() {
            // commit() writes synchronously, and it comes before super.onCreate, so the old
            // version is already stored when the application starts.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("APP_VERSION", 200).commit();
            super.onCreate();
        }
    }

    /**
     * Job 23: after an update the construction list shows the News dialog, which Continue closes.
     * (WelcomeDialogFragment is not reachable: no destination or caller opens it.)
     */
    @Test
    @Config(application = UpdatedApp.class)
    public void updateShowsNewsDialog() {
        try {
            AppActivity activity = start();
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The fragment, its dialog and the dialog's showing state are each checked, since they
            // appear in that order.
            waitFor(() -> news(host) != null && news(host).getDialog() != null && news(host).getDialog().isShowing());
            AlertDialog dialog = (AlertDialog) news(host).getDialog();
            assertEquals(activity.getString(R.string.buy_dialog_after_update_message),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // After Continue the fragment must be gone, and the stored APP_VERSION must have moved
            // from 200 to 241.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> news(host) == null);
            assertEquals(241, PreferenceManager.getDefaultSharedPreferences(activity).getInt("APP_VERSION", -1));
        } finally {
            // The loaded settings are the shared Settings.DEFAULT: put back a first start's.
            PreferencesStore.Settings.DEFAULT.mode = 1;
            PreferencesStore.Settings.DEFAULT.limit = 241;
        }
    }

    static NewsDialogFragment news(Fragment navHost) {
        // Same search as for other dialogs: the nav host's children, first match or null.
        for (Fragment fragment : navHost.getChildFragmentManager().getFragments()) {
            if (fragment instanceof NewsDialogFragment) {
                return (NewsDialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Job 24: the debug screen (a graph destination that no menu opens) shows the free plan and
     * runs the offer check; its Explorer lists the signed-in Drive's folders and opens one.
     */
    @Test
    public void debugScreenAndFileExplorer() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers by the query's parents
        // clause. For root it returns the folder Reports (id f1) and a file, for f1 it returns one
        // file inside it, and for anything else an empty list.
        HttpServer drive = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        drive.createContext("/drive/v3/files", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String files = query.contains("'root' in parents")
                    ? "{\"id\":\"f1\",\"name\":\"Reports\",\"mimeType\":\"application/vnd.google-apps.folder\"},"
                            + "{\"id\":\"x1\",\"name\":\"site.xlsx\",\"mimeType\":\"application/octet-stream\"}"
                    : query.contains("'f1' in parents") ? "{\"id\":\"x2\",\"name\":\"march.xlsx\",\"parents\":[\"f1\"]}" : "";
            byte[] body = ("{\"files\":[" + files + "]}").getBytes(StandardCharsets.UTF_8);
            // The body length is sent up front, and close() ends the exchange after the body is
            // written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        drive.start();
        // The property holds the local server's base URL. The finally block clears it and stops
        // the server, so later tests see neither.
        System.setProperty("drive.server", "http://127.0.0.1:" + drive.getAddress().getPort());
        try {
            AppActivity activity = start();
            // signIn stores the auth state before the Drive screens are opened.
            signIn(activity);
            NavHostFragment.findNavController(current(activity)).navigate(R.id.debugFragment);
            DebugFragment debug = shown(activity, DebugFragment.class);
            View root = debug.requireView();
            TextView premium = root.findViewById(R.id.button_enable_premium);
            // The premium button's text "enable premium" means the free plan is active.
            waitFor(() -> "enable premium".contentEquals(premium.getText()));
            root.findViewById(R.id.button_run_offer_notification_worker).performClick();
            // The free plan has no running offer.
            waitFor(() -> "current offer is invalid".equals(ShadowToast.getTextOfLatestToast()));

            root.findViewById(R.id.button_explorer).performClick();
            FileExplorerFragment explorer = shown(activity, FileExplorerFragment.class);
            View list = explorer.requireView();
            // The root listing must show both names before Reports is clicked.
            waitFor(() -> texts(list).containsAll(Arrays.asList("Reports", "site.xlsx")));
            clickText(list, "Reports");
            // Entering the folder replaces the list: its file appears, the root file disappears,
            // and the folder label reads Reports.
            waitFor(() -> texts(list).contains("march.xlsx") && !texts(list).contains("site.xlsx"));
            assertEquals("Reports", ((TextView) list.findViewById(R.id.text_current_folder)).getText().toString());
        } finally {
            System.clearProperty("drive.server");
            drive.stop(0);
        }
    }

    /**
     * Job 25: offline, the shop gives way to the no-internet screen with the shop's reason; once the
     * device is back online the screen closes itself onto the shop.
     */
    @Test
    public void offlineShopShowsNoInternetUntilOnline() {
        AppActivity activity = start();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be put back later; a null active network
        // makes the device offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.shopFragment, 0);
        NoInternetFragment noInternet = shown(activity, NoInternetFragment.class);
        assertEquals(activity.getString(R.string.no_internet_description_buy_screen),
                ((TextView) noInternet.requireView().findViewById(R.id.text_description)).getText().toString());

        // Restoring the info alone notifies nobody, so each registered network callback gets
        // onAvailable with the active network.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        shown(activity, ShopFragment.class);
    }

    /**
     * Job 26: a new construction's Locality opens the address search; typed words bring the
     * Places predictions, a tapped one is selected with its coordinates, and Select hands the
     * address back to the construction.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone's height: the search's map and labels leave the list room
    public void addressSearchPicksPredictionForLocality() {
        AppActivity activity = start();
        RecyclerView constructions = activity.findViewById(R.id.recycler_construction_list);
        waitFor(() -> findText(constructions, "Add construction") != null);
        // The add item opens a dialog whose edit_text takes the name; the positive button creates
        // the construction and opens its stepper.
        clickText(constructions, "Add construction");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog create = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.edit_text)).setText("Tower A");
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> current(activity) instanceof EditConstructionStepperFragment
                && findText(activity.findViewById(R.id.section_construction), "Locality") != null);
        clickText(activity.findViewById(R.id.section_construction), "Locality");
        // The Locality click starts the address search for a result, and the test builds that
        // activity from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();

        // This device has no geocoder backend (Robolectric's answers only asynchronously), so the
        // predictions come from Places alone.
        ShadowGeocoder.setIsPresent(false);
        AddressSearchActivity search = Robolectric.buildActivity(AddressSearchActivity.class, request.intent).setup().get();
        ((EditText) search.findViewById(R.id.input_address)).setText("hlavna kosice");
        String kosice = "Hlavná 1, 040 01 Košice, Slovensko";
        RecyclerView predictions = search.findViewById(R.id.recycler_predictions);
        // The prediction only appears after the typed text has been processed, so its text is
        // awaited in the predictions list.
        waitFor(() -> findText(predictions, kosice) != null);
        clickText(predictions, kosice);
        View select = search.findViewById(R.id.button_select);
        TextView coordinates = search.findViewById(R.id.text_selected_coordinates);
        // Select becomes enabled and the selected address is filled only after the tap. The
        // coordinates label shows latitude and longitude separated by a comma and a space.
        waitFor(() -> select.isEnabled() && kosice.contentEquals(((TextView) search.findViewById(R.id.text_selected_address)).getText()));
        assertEquals("48.7205, 21.258", coordinates.getText().toString());
        select.performClick();
        assertTrue(search.isFinishing());

        // The search's result code and intent are handed back to the app's activity by hand, as
        // Robolectric does not route them itself.
        shadowOf(activity).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> findText(activity.findViewById(R.id.section_construction), kosice) != null);
        ConstructionDao dao = ((BuildoApplication) activity.getApplication()).migrationManager.database.getEntryDao();
        // Index 0 is the only construction, the one just created; the stored latitude is compared
        // with a tolerance of 1e-9.
        waitFor(() -> kosice.equals(dao.getAll().get(0).locality.address));
        assertEquals(48.7205, dao.getAll().get(0).locality.latitude, 1e-9);
    }

    /** A signed-in Google session, as the sign-in leaves it: a fresh access token. */
    static void signIn(Context context) {
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse("https://accounts.google.com/o/oauth2/v2/auth"), Uri.parse("https://www.googleapis.com/oauth2/v4/token"));
        // A refresh-token grant request is needed to build the token response that updates the
        // state.
        TokenRequest request = new TokenRequest.Builder(config, "client").setGrantType("refresh_token").setRefreshToken("refresh").build();
        AuthState state = new AuthState(config);
        // The access token expires one hour (3_600_000 ms) after now, so it counts as fresh for
        // the whole test.
        state.update(new TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("token")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000L).setRefreshToken("refresh").build(), null);
        // The state is serialized as JSON under the remote_reporting_auth preference, and commit()
        // writes it before navigation starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("remote_reporting_auth", state.jsonSerializeString()).commit();
    }

    static List<String> texts(View view) {
        // Walks the tree depth first, adding a view's own text before its children's texts in
        // child order.
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
