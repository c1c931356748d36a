package net.valnetra.buildo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.core.AppComponent;
import app.core.BaseApplication;
import com.google.android.material.navigation.NavigationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.squareup.picasso.PicassoProvider;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import tf.ActivityHolder;

import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (build/start runs this test alone): BuildoApplication, then AppActivity from the
 * manifest's launcher intent; leaves target/start/screenshot.png and target/start/screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launchShowsTheConstructionList() throws Exception {
        AppActivity activity = start();
        Fragment shown = current(activity);
        assertTrue(String.valueOf(shown), shown instanceof ConstructionListFragment);
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screenshot.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            dump(root, "", out);
        }
    }

    /** Starts the app as the launcher does and waits until its first screen is up. */
    static AppActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric creates none of the manifest's content providers: this does the system's part
        // for Picasso's, which hands Picasso.get() the context.
        Robolectric.setupContentProvider(PicassoProvider.class, context.getPackageName() + ".com.squareup.picasso");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, launch).setup();
        AppActivity activity = controller.get();
        waitFor(() -> current(activity) != null && current(activity).getView() != null);
        if (current(activity) instanceof TutorialStepperFragment) {
            // The first start shows the tutorial over the list; leaving it goes back to the list.
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> current(activity) instanceof ConstructionListFragment && current(activity).getView() != null);
        }
        return activity;
    }

    /** The page of that class in the stepper that the activity shows. */
    static <T extends Fragment> T stepPage(AppActivity activity, Class<T> page) {
        for (Fragment f : current(activity).getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return page.cast(f);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    static Fragment current(AppActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper, letting background work finish, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // --- helpers shared by the test classes -------------------------------------------------------

    /** The app's object graph. */
    static AppComponent component() {
        return (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    static BuildoDatabase db() {
        return component().database.get();
    }

    /** Room refuses the main thread: the test's own reads and writes run on another one. */
    static void inBackground(Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Does the action, then waits for a new dialog to be showing and returns it. */
    static AlertDialog dialogAfter(Runnable action) {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The list of the pop-up menu that shows last, once it shows (the menu posts its showing). */
    static ListView popupList() {
        waitFor(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && find(popup.getContentView(), v -> v instanceof ListView) != null;
        });
        return (ListView) find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), v -> v instanceof ListView);
    }

    /** The first view (depth first, the view itself first) the test holds for, or null. */
    static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view under the view showing exactly this text, or null. */
    static View findText(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Clicks the clickable view holding a text view with this text. */
    static void clickText(View root, String text) {
        View view = findText(root, text);
        assertTrue("no view with text " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    /** Measures and lays the view out at a phone's screen size (so a list makes its rows). */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Opens a drawer entry the way a tap on it does and waits for its screen. */
    static <T extends Fragment> T open(AppActivity activity, int menuId, Class<T> screen) {
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(menuId, 0);
        return shown(activity, screen);
    }

    /** Waits for the screen of this type and returns it. */
    static <T extends Fragment> T shown(AppActivity activity, Class<T> screen) {
        waitFor(() -> screen.isInstance(current(activity)) && current(activity).getView() != null);
        return screen.cast(current(activity));
    }

    /** Creates a construction through the construction list's dialog and returns its id. */
    static long createConstruction(AppActivity activity, String name) {
        waitFor(() -> find(activity.getWindow().getDecorView(), v -> v.getId() == R.id.text_add_construction) != null);
        View add = find(activity.getWindow().getDecorView(), v -> v.getId() == R.id.text_add_construction);
        ((View) add.getParent().getParent()).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A new construction opens its edit stepper; going back returns to the list.
        waitFor(() -> !(current(activity) instanceof ConstructionListFragment));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> current(activity) instanceof ConstructionListFragment);
        return component().daos.get().constructionDao.getAll().stream().filter(c -> name.equals(c.name))
                .findFirst().get().constructionId;
    }

    /** A document of the device's documents provider, kept in this file (read and written). */
    static Uri documentOf(File file) {
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/" + file.getName());
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerOutputStreamSupplier(uri, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        resolver.registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** The document picker the app asked for (through ActivityHolder) answers with this uri. */
    static void answerDocumentRequest(String action, Uri uri) {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent holderIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityHolder.class.getName(), holderIntent.getComponent().getClassName());
        ActivityHolder holder = Robolectric.buildActivity(ActivityHolder.class, holderIntent).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(holder).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        shadowOf(holder).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> true);
    }

    /** Connects the device to a validated Wi-Fi network with internet. */
    static void connect(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Builds the worker as WorkManager would through the app's configured factory, runs it and returns its result. */
    static ListenableWorker.Result runWorker(Class<?> type, Data input) throws Exception {
        BuildoApplication app = (BuildoApplication) RuntimeEnvironment.getApplication();
        Executor background = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, background, new WorkManagerTaskExecutor(background),
                app.workerFactory, null, null);
        ListenableWorker worker = app.workerFactory.createWorkerWithDefaultFallback(app, type.getName(), params);
        assertNotNull(worker);
        ListenableFuture<ListenableWorker.Result> work = worker.startWork();
        waitFor(work::isDone);
        return work.get();
    }

    /** The work infos of the unique work with this name. */
    static List<WorkInfo> uniqueWork(WorkManager workManager, String name) {
        try {
            return workManager.getWorkInfosForUniqueWork(name).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void dump(View view, String indent, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
