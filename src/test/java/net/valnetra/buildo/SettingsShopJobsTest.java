/*
 * Robolectric tests that drive the app's activity through its real views, covering three flows. In
 * the first, the shop is opened and buying leaves the user on the free plan. In the second, a
 * global setting is stored and read back, and a daily reminder is scheduled whose alarm posts a
 * notification. In the third, the company title is edited and a picked picture is cropped into the
 * logo. Each test begins with AppStartTest.start() and follows every click with a waitFor on the
 * state it should reach. The helpers below find views by their shown caption and climb to the
 * parent row or item that handles the click.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.open;
import static net.valnetra.buildo.AppStartTest.find;
import static net.valnetra.buildo.AppStartTest.current;
import static net.valnetra.buildo.AppStartTest.start;
import static net.valnetra.buildo.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.entitlement.Entitlement;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.function.Predicate;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import net.valnetra.buildo.module.daily_notifications.AlarmBroadcastReceiver;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_company.LogoCropperFragment;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.scope.shop.ShopFragment;

import tf.ActivityHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsShopJobsTest {

    /** Job 18: the shop shows the store's subscription with its price; buying stays unpaid. */
    @Test
    public void shopShowsPriceAndBuyingKeepsFree() {
        // The drawer and the banner belong to the activity, not to a fragment, so these references
        // stay valid after navigation and are checked again at the end.
        AppActivity activity = start();
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        View banner = activity.findViewById(R.id.layout_shop);
        // A free user sees the shop banner in the drawer, not the Pro menu entry.
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        // The wait checks both the fragment type and that its view exists, because requireView on
        // the next line throws while the view is not yet created.
        waitFor(() -> current(activity) instanceof ShopFragment && current(activity).getView() != null);
        View root = current(activity).requireView();
        TextView price = root.findViewById(R.id.text_price_primary);
        // This is a substring match on "19", so any currency sign or formatting around the number
        // still passes.
        waitFor(() -> price.isShown() && price.getText().toString().contains("19"));
        View buy = root.findViewById(R.id.button_buy_premium);
        assertTrue(buy.isShown());
        buy.performClick();
        waitFor(() -> true);
        // The stand-in answers unpaid: Pro stays locked.
        assertEquals(View.VISIBLE, root.findViewById(R.id.text_activated_free).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.text_activated_premium).getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertFalse(drawer.getMenu().findItem(R.id.shopFragment).isVisible());
    }

    /**
     * Job 16: in the settings a global option is stored; the daily reminder, switched on for
     * today, schedules the alarm, and the alarm's broadcast posts a reminder naming the
     * construction without a record today.
     */
    @Test
    public void settingsAndDailyReminder() throws Exception {
        // A construction must exist because the reminder notification names one that has no record
        // today.
        AppActivity activity = start();
        createConstruction(activity, "Harbour wall");
        open(activity, R.id.settingsFragment, SettingsFragment.class);
        CheckBox oldestFirst = checkBoxOf(activity, "Oldest records first");
        // The starting state is kept so that the final check passes whatever the default is; it
        // only asks that the stored value flipped.
        boolean before = oldestFirst.isChecked();
        oldestFirst.performClick();
        checkBoxOf(activity, "Daily reminders").performClick();
        // The "Working days" row is looked for only after reminders are switched on, and findText
        // only matches shown views, so the wait covers the row appearing.
        waitFor(() -> findText(activity.getWindow().getDecorView(), "Working days") != null);
        row(findText(activity.getWindow().getDecorView(), "Working days")).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so subtracting 1 gives
        // a list index from 0 to 6; a Wednesday, for example, gives 3 - 1 = 2.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        days.getListView().performItemClick(null, today, today);
        days.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The alarm is read through Robolectric's AlarmManager shadow, and its PendingIntent's
        // saved intent must target AlarmBroadcastReceiver.
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        PendingIntent alarm = shadowOf(alarms).peekNextScheduledAlarm().operation;
        assertEquals(AlarmBroadcastReceiver.class.getName(), shadowOf(alarm).getSavedIntent().getComponent().getClassName());
        // Sending the PendingIntent delivers the broadcast, and exactly one notification must then
        // exist, whose content text is the construction's title.
        alarm.send();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Harbour wall", shadowOf(reminder).getContentText().toString());

        // The global option is read back when the settings are opened again.
        open(activity, R.id.constructionListFragment, ConstructionListFragment.class);
        open(activity, R.id.settingsFragment, SettingsFragment.class);
        waitFor(() -> checkBoxOf(activity, "Oldest records first").isChecked() != before);
    }

    /**
     * Adds a construction through the list's "Add construction" item, names it in the dialog,
     * leaves the editing stepper with a back press, and returns once the title is shown in the
     * list.
     */
    static void createConstruction(AppActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recycler_construction_list);
        waitFor(() -> findText(list, "Add construction") != null);
        View add = findText(list, "Add construction");
        // This climbs from the caption to the RecyclerView's direct child, which is the item view,
        // so the click lands on the whole item.
        while (add.getParent() != list) {
            add = (View) add.getParent();
        }
        add.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // find returns the first EditText in the dialog's view tree, which is the name field.
        EditText name = (EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText);
        name.setText(title);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> current(activity) instanceof EditConstructionStepperFragment);
        // Going back from the stepper returns to the list, and the wait requires the new title to
        // appear there, which shows the construction was saved.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> current(activity) instanceof ConstructionListFragment
                && findText(activity.findViewById(R.id.recycler_construction_list), title) != null);
    }

    /** The check box in the settings row captioned so. */
    static CheckBox checkBoxOf(AppActivity activity, String caption) {
        // The wait makes the call safe to use right after navigation; the first CheckBox inside
        // the caption's row is returned.
        waitFor(() -> findText(activity.getWindow().getDecorView(), caption) != null);
        return (CheckBox) find(row(findText(activity.getWindow().getDecorView(), caption)), v -> v instanceof CheckBox);
    }

    /** The section row (the caption's parent) a caption belongs to. */
    static View row(View caption) {
        // This relies on the caption being a direct child of its row layout.
        return (View) caption.getParent();
    }

    static View findText(View root, String text) {
        // Only shown TextViews match, so hidden copies of the same caption are skipped;
        // contentEquals compares the characters exactly, whatever type of CharSequence the text
        // is.
        return find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Job 17: the company's title is edited and shown; with Pro (set by the test, as the billing
     * stand-in never is paid) a picked picture goes through the logo cropper and becomes the logo.
     */
    @Test
    public void companyTitleAndLogo() throws Exception {
        AppActivity activity = start();
        open(activity, R.id.companySettingsFragment, CompanySettingsFragment.class);
        View company = activity.findViewById(R.id.section_company);
        waitFor(() -> findText(company, "Title") != null);
        // Clicking the Title row opens an edit dialog whose first EditText receives the new title.
        row(findText(company, "Title")).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Valnetra Build Ltd");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The new title is looked for inside the Title row, so text shown elsewhere on the screen
        // would not satisfy the wait.
        waitFor(() -> findText(row(findText(company, "Title")), "Valnetra Build Ltd") != null);

        // Pro is granted by writing PREMIUM to the entitlement store; waiting for the Pro label to
        // disappear confirms the screen reacted before the logo row is clicked.
        activity.subscriptionChecker.entitlementStore.saveEntitlement(Entitlement.PREMIUM);
        View logoRow = activity.findViewById(R.id.layout_logo);
        waitFor(() -> activity.findViewById(R.id.text_label_pro).getVisibility() == View.GONE);
        // The cropper asks OpenGL for the largest texture, which the JVM has no driver for.
        Field maxTexture = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);
        logoRow.performClick();
        // Robolectric only records started activities, so the test builds the ActivityHolder from
        // the recorded intent, and the holder then starts a GET_CONTENT request for a result.
        Intent holder = shadowOf(activity.getApplication()).getNextStartedActivity();
        ActivityHolder picker = Robolectric.buildActivity(ActivityHolder.class, holder).setup().get();
        Intent getContent = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        // A 500 by 300 solid blue PNG in the cache directory plays the picked picture; its file
        // URI is handed back as the picker's result.
        File picture = new File(activity.getCacheDir(), "logo.png");
        Bitmap bitmap = Bitmap.createBitmap(500, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        waitFor(() -> current(activity) instanceof LogoCropperFragment && current(activity).getView() != null);
        CropImageView cropper = activity.findViewById(R.id.cropImageView);
        // A non-null cropped image means the picture has loaded into the cropper, so saving has
        // something to write.
        waitFor(() -> cropper.getCroppedImage() != null);
        activity.findViewById(R.id.button_save_logo).performClick();
        waitFor(() -> current(activity) instanceof CompanySettingsFragment && current(activity).getView() != null);
        // After saving, the logo is expected in the files directory as "custom_logo", and the
        // settings screen must show it as a bitmap.
        File logo = new File(activity.getFilesDir(), "custom_logo");
        waitFor(() -> logo.exists());
        ImageView shown = activity.findViewById(R.id.image_custom_logo);
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
    }

}
