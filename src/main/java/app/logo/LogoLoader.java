/*
 * Supplies the app logo as emissions on logoSubject. The constructor subscribes a CallbackAdapter
 * of kind 11 to the entitlement stream on the IO scheduler, while customLogoEnabled starts out
 * false. getLogo starts a StopServiceRunnable of kind 1 on the IO scheduler and returns the
 * subject at once. loadCustomLogo emits either a bitmap decoded from a custom_logo file or a
 * rasterized copy of the bundled vector logo.
 */
package app.logo;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.adapter.CallbackAdapter;
import app.entitlement.EntitlementRepository;
import app.importer.StopServiceRunnable;
import app.util2.Actions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.valnetra.buildo.R;

import reactive.ObservableStream;
import reactive.completable.RunnableCompletable;
import reactive.schedulers.Schedulers;
import reactive.subjects.PublishSubject;

public class LogoLoader {

    /**
     * A bitmap paired with whether it came from the bundled default drawable.
     */
    public static class Logo {

        public Bitmap bitmap;
        public boolean isDefault;

    }

    public final File dataDir;
    public final Resources resources;

    /**
     * Read through getValue in loadCustomLogo; until something emits true, only the default logo
     * is loaded.
     */
    public final PublishSubject<Boolean> customLogoEnabled = PublishSubject.createDefault(false);
    public final PublishSubject<Logo> logoSubject = PublishSubject.create();

    public LogoLoader(File dataDir,
                      EntitlementRepository entitlements,
                      Resources resources) {
        this.dataDir = dataDir;
        this.resources = resources;
        ObservableStream.of(entitlements.getEntitlement().observeOn(Schedulers.IO)).subscribe(
                new CallbackAdapter(this, 11),
                Actions.ON_ERROR,
                Actions.ON_COMPLETE);
    }

    public ObservableStream<Logo> getLogo() {
        // Fire-and-forget: the work runs on the IO scheduler and the caller gets the subject
        // without waiting.
        new RunnableCompletable(new StopServiceRunnable(this, 1))
                .subscribeOn(Schedulers.IO)
                .subscribe();
        return logoSubject;
    }

    public final void loadCustomLogo() {
        // Stays true unless a custom logo was emitted, so every failed or skipped custom path
        // falls through to the default.
        boolean loadDefaultLogo = true;

        // Try logo loading
        if (customLogoEnabled.getValue()) {
            File logoFile = new File(dataDir, "custom_logo");

            // A missing or unreadable file skips decoding entirely.
            if (logoFile.exists() && logoFile.canRead()) {
                InputStream inputStream;

                try {
                    inputStream = new FileInputStream(logoFile);
                    Bitmap bitmap;
                    try {
                        // BitmapFactory.decodeStream returns null for data it cannot decode; that
                        // null is still emitted below as a non-default logo.
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        // Closing in finally releases the file handle even when decoding throws.
                        inputStream.close();
                    }
                    Logo logo = new Logo();
                    logo.bitmap = bitmap;
                    logo.isDefault = false;
                    logoSubject.onNext(logo);
                    loadDefaultLogo = false;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Fallback - load default logo
        if (loadDefaultLogo) {
            final Drawable vectorDrawable = resources.getDrawable(R.drawable.ic_logo_new);
            // Sized at the drawable's intrinsic width and height in ARGB_8888. A drawable with no
            // intrinsic size reports -1, which createBitmap rejects.
            Bitmap bitmap = Bitmap.createBitmap(
                    vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before drawing, otherwise the vector draws into an empty area;
            // here it fills the whole canvas.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            Logo logo = new Logo();
            logo.bitmap = bitmap;
            logo.isDefault = true;
            logoSubject.onNext(logo);
        }
    }

}
